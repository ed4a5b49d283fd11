/*
 * Describes the schema of eighteen entity types as a binary model and returns a store builder that
 * pairs that model with each type's generated metadata. getModel opens each entity with its
 * numeric id and unique id, adds each property with a name, type code, id and unique id, and
 * closes the entity with entityDone before build serialises the whole. builder passes those bytes
 * to BoxStoreBuilder and then registers one EntityInfo instance per entity, so the ids here and in
 * classes such as OthersPojo_ must agree. Nothing is cached: each call rebuilds the model.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * The builder is stateful: every property call belongs to the entity opened by the latest
     * entity() call until entityDone closes it. The three last-id calls record the highest ids
     * used further down.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Id 22 and this unique id are the same as ReferralTypePojo's below, the highest entity id
        // in this model; entity ids 1, 2, 19 and 20 do not appear.
        modelBuilder.lastEntityId(22, 6247558293349157164L);
        // Index 17 carries the same unique id as ReferralTypePojo's dataId index; index ids 1 and
        // 15 are not used by any property here.
        modelBuilder.lastIndexId(17, 4750113791828533418L);
        // Both values are zero because links here exist only as to-one dataId properties, not as
        // standalone relations.
        modelBuilder.lastRelationId(0, 0L);

        // Each entity's lastPropertyId names its highest property id; for ActionPojo that is 7,
        // with the same unique id as dataId, its last property.
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("ActionPojo");
        entity.id(3, 8073711637986285405L).lastPropertyId(7, 7087467415972032706L);
        entity.flags(1);
        // Every entity starts with id, type code 6 and flags 5; OthersPojo_ declares the matching
        // field as a long and marks it as the id property.
        entity.property("id", 6).id(1, 3553878687029494214L).flags(5);
        entity.property("ract_id", 5).id(2, 7384351253420740519L).flags(4);
        entity.property("ract_name", 9).id(3, 4478790811051779757L);
        entity.property("ract_status", 5).id(4, 4234741251846332137L).flags(4);
        entity.property("created", 9).id(5, 962640027247114514L);
        entity.property("updated", 9).id(6, 4913718811910507877L);
        // The to-one link names the target entity (Data) and then the relation field name used on
        // the Java class, and carries both a property id and an index id. The same shape repeats
        // in every entity that links to Data.
        entity.property("dataId", "Data", "data", 11).id(7, 7087467415972032706L).flags(1548).indexId(2, 3395865142551582955L);
        entity.entityDone();

        // Data, and further down StaffPojo and StudentPojo, have only id and error and no link of
        // their own; they are the targets of the dataId links.
        entity = modelBuilder.entity("Data");
        entity.id(4, 5366821998635492187L).lastPropertyId(2, 3123254177843772677L);
        entity.flags(1);
        entity.property("id", 6).id(1, 2484396359204593745L).flags(5);
        entity.property("error", 9).id(2, 3123254177843772677L);
        entity.entityDone();

        entity = modelBuilder.entity("GradePojo");
        entity.id(5, 304685463153982691L).lastPropertyId(7, 3401202717557819735L);
        entity.flags(1);
        entity.property("id", 6).id(1, 849648769390391241L).flags(5);
        entity.property("grade_id", 5).id(2, 5344524142972104513L).flags(4);
        entity.property("grade_name", 9).id(3, 4010223839379134219L);
        entity.property("grade_status", 5).id(4, 1131889684183251342L).flags(4);
        entity.property("created", 9).id(5, 8666306439503511149L);
        entity.property("updated", 9).id(6, 6108371175392580466L);
        entity.property("dataId", "Data", "data", 11).id(7, 3401202717557819735L).flags(1548).indexId(3, 2059094824313697418L);
        entity.entityDone();

        entity = modelBuilder.entity("IEPPojo");
        // IEPPojo is entity 21, so entity ids do not follow declaration order; its dataId uses
        // index 16.
        entity.id(21, 243695625005777808L).lastPropertyId(4, 253855860654560561L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1555365274605019906L).flags(5);
        entity.property("key_value", 5).id(2, 9047709388394526166L).flags(4);
        entity.property("label", 9).id(3, 1813696018300058685L);
        entity.property("dataId", "Data", "data", 11).id(4, 253855860654560561L).flags(1548).indexId(16, 2101542438178114116L);
        entity.entityDone();

        entity = modelBuilder.entity("LocationPojo");
        entity.id(6, 7527428172857617293L).lastPropertyId(7, 951567294518638572L);
        entity.flags(1);
        entity.property("id", 6).id(1, 819460080038608986L).flags(5);
        entity.property("rloc_id", 5).id(2, 4161180727124603479L).flags(4);
        entity.property("rloc_name", 9).id(3, 1146417057688448749L);
        entity.property("rloc_status", 5).id(4, 3984897512941334645L).flags(4);
        entity.property("created", 9).id(5, 9160407505362478574L);
        entity.property("updated", 9).id(6, 4901907631181240082L);
        entity.property("dataId", "Data", "data", 11).id(7, 951567294518638572L).flags(1548).indexId(4, 8322005825088356176L);
        entity.entityDone();

        entity = modelBuilder.entity("OthersPojo");
        entity.id(7, 5722460521750512075L).lastPropertyId(7, 6000937986814409147L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6643149473833907119L).flags(5);
        entity.property("roi_id", 5).id(2, 7812920768673693611L).flags(4);
        entity.property("roi_name", 9).id(3, 3683033881128586516L);
        entity.property("roi_status", 5).id(4, 1670942395667569920L).flags(4);
        entity.property("created", 9).id(5, 7649367837935603799L);
        entity.property("updated", 9).id(6, 6257630331380897267L);
        entity.property("dataId", "Data", "data", 11).id(7, 6000937986814409147L).flags(1548).indexId(5, 4456859474355178933L);
        entity.entityDone();

        entity = modelBuilder.entity("PerceivedPojo");
        entity.id(8, 5656901337519208603L).lastPropertyId(7, 7913157884182622986L);
        entity.flags(1);
        entity.property("id", 6).id(1, 5195661437296322825L).flags(5);
        entity.property("rpm_id", 5).id(2, 7388312205033716301L).flags(4);
        entity.property("rpm_name", 9).id(3, 8359509494094612961L);
        entity.property("rpm_status", 5).id(4, 3166347717505897099L).flags(4);
        entity.property("created", 9).id(5, 8220264207624859073L);
        entity.property("updated", 9).id(6, 3034043488274627089L);
        entity.property("dataId", "Data", "data", 11).id(7, 7913157884182622986L).flags(1548).indexId(6, 8768301616213569208L);
        entity.entityDone();

        entity = modelBuilder.entity("ProblemPojo");
        entity.id(9, 4965618204702759374L).lastPropertyId(7, 5796248460531739158L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6974804211072086482L).flags(5);
        entity.property("rpb_id", 5).id(2, 7163547970477088653L).flags(4);
        entity.property("rpb_name", 9).id(3, 1157724697079961471L);
        entity.property("rpb_status", 5).id(4, 7244315403032725157L).flags(4);
        entity.property("created", 9).id(5, 7907135363495008788L);
        entity.property("updated", 9).id(6, 4319966201977893288L);
        entity.property("dataId", "Data", "data", 11).id(7, 5796248460531739158L).flags(1548).indexId(7, 7789505466738025353L);
        entity.entityDone();

        entity = modelBuilder.entity("ProblemSubPojo");
        // pbs_parent_id adds an eighth property, so the later ones shift up by one and dataId is
        // property 8 here.
        entity.id(10, 3443339943923146280L).lastPropertyId(8, 2947856644838072833L);
        entity.flags(1);
        entity.property("id", 6).id(1, 5047477860028783406L).flags(5);
        entity.property("pbs_id", 5).id(2, 5681475895532998506L).flags(4);
        entity.property("pbs_name", 9).id(3, 4301992096041510718L);
        entity.property("pbs_parent_id", 5).id(4, 6121167817864145447L).flags(4);
        entity.property("pbs_status", 5).id(5, 7641527582090808681L).flags(4);
        entity.property("created", 9).id(6, 8412347044389533852L);
        entity.property("updated", 9).id(7, 7846804994598429123L);
        entity.property("dataId", "Data", "data", 11).id(8, 2947856644838072833L).flags(1548).indexId(8, 8376819070041897077L);
        entity.entityDone();

        entity = modelBuilder.entity("ReferralPojo");
        entity.id(11, 1975400835353437564L).lastPropertyId(7, 2132121676849513831L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6229274646316334320L).flags(5);
        entity.property("rt_id", 5).id(2, 2232109415145385974L).flags(4);
        entity.property("rt_name", 9).id(3, 4084674783070741234L);
        entity.property("rt_status", 5).id(4, 2913897717776056840L).flags(4);
        entity.property("created", 9).id(5, 5003282388552374676L);
        entity.property("update", 9).id(6, 2764393973819193819L);
        entity.property("dataId", "Data", "data", 11).id(7, 2132121676849513831L).flags(1548).indexId(9, 8916171056301248049L);
        entity.entityDone();

        entity = modelBuilder.entity("ReferralTypePojo");
        // ReferralTypePojo has the same property names as ReferralPojo but its own entity id 22
        // and unique ids, which is why it sets the model's entity and index high-water marks.
        entity.id(22, 6247558293349157164L).lastPropertyId(7, 7707722059177608341L);
        entity.flags(1);
        entity.property("id", 6).id(1, 2822584652562825461L).flags(5);
        entity.property("rt_id", 5).id(2, 1145068265107647388L).flags(4);
        entity.property("rt_name", 9).id(3, 5519706672299422512L);
        entity.property("rt_status", 5).id(4, 3929746224748937942L).flags(4);
        entity.property("created", 9).id(5, 1802856291625623875L);
        entity.property("update", 9).id(6, 1005584095002796975L);
        entity.property("dataId", "Data", "data", 11).id(7, 7707722059177608341L).flags(1548).indexId(17, 4750113791828533418L);
        entity.entityDone();

        entity = modelBuilder.entity("SchoolStatusActive");
        entity.id(12, 3820197348679384010L).lastPropertyId(3, 8238791566035730841L);
        entity.flags(1);
        entity.property("id", 6).id(1, 5964254885399283799L).flags(5);
        entity.property("school_status", 5).id(2, 326755968130571532L).flags(4);
        entity.property("dataId", "Data", "data", 11).id(3, 8238791566035730841L).flags(1548).indexId(10, 4185050132344647544L);
        entity.entityDone();

        entity = modelBuilder.entity("SeculsionPojo");
        entity.id(13, 1100651513941794300L).lastPropertyId(7, 2249917490309925499L);
        entity.flags(1);
        entity.property("id", 6).id(1, 8574565483634670909L).flags(5);
        entity.property("msr_id", 5).id(2, 5774786289781810570L).flags(4);
        entity.property("msr_name", 9).id(3, 1511827757579143102L);
        entity.property("msr_status", 5).id(4, 6587926298148381439L).flags(4);
        entity.property("created", 9).id(5, 3561805707561035474L);
        entity.property("updated", 9).id(6, 1527844347033973221L);
        entity.property("dataId", "Data", "data", 11).id(7, 2249917490309925499L).flags(1548).indexId(11, 192341851914621006L);
        entity.entityDone();

        entity = modelBuilder.entity("StaffDetailsBean");
        // lastPropertyId is 9 although eight properties are listed: staff_district_id holds id 9
        // and no property uses id 6, so the mark follows the highest id, not the count.
        entity.id(14, 7204586472141913660L).lastPropertyId(9, 65785365624544798L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6022217391401382744L).flags(5);
        entity.property("staff_id", 5).id(2, 1782036335214337936L).flags(4);
        entity.property("school_id", 5).id(3, 4895634340216686479L).flags(4);
        entity.property("staff_firstname", 9).id(4, 4597857022208215617L);
        entity.property("staff_lastname", 9).id(5, 6461919461877163982L);
        // Listed sixth but given property id 9 and type code 6, the same code the long id property
        // uses.
        entity.property("staff_district_id", 6).id(9, 65785365624544798L).flags(4);
        entity.property("staff_status", 5).id(7, 6513916612816326678L).flags(4);
        // This link targets StaffPojo rather than Data, under the same relation name data.
        entity.property("dataId", "StaffPojo", "data", 11).id(8, 5713332495409289932L).flags(1548).indexId(12, 3142749244638209936L);
        entity.entityDone();

        entity = modelBuilder.entity("StaffPojo");
        entity.id(15, 1735050659596313048L).lastPropertyId(2, 1003454758210775038L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1091229491904840963L).flags(5);
        entity.property("error", 9).id(2, 1003454758210775038L);
        entity.entityDone();

        entity = modelBuilder.entity("StudentDetailsBean");
        // Same pattern as StaffDetailsBean: student_district_id holds id 8, id 5 is unused, and
        // lastPropertyId follows the 8.
        entity.id(16, 2370408637292429232L).lastPropertyId(8, 5298767119360607719L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6434599411915480067L).flags(5);
        entity.property("student_id", 5).id(2, 340517234955163564L).flags(4);
        entity.property("student_firstname", 9).id(3, 8214087857621818108L);
        entity.property("student_lastname", 9).id(4, 1498834015317405123L);
        entity.property("student_district_id", 6).id(8, 5298767119360607719L).flags(4);
        entity.property("student_status", 5).id(6, 4704481355739262558L).flags(4);
        // Links to StudentPojo with property id 7 and index 13.
        entity.property("dataId", "StudentPojo", "data", 11).id(7, 261962817956238248L).flags(1548).indexId(13, 4306004500292757163L);
        entity.entityDone();

        entity = modelBuilder.entity("StudentPojo");
        entity.id(17, 8266278167683339239L).lastPropertyId(2, 8522386839551582338L);
        entity.flags(1);
        entity.property("id", 6).id(1, 4782275167550478555L).flags(5);
        entity.property("error", 9).id(2, 8522386839551582338L);
        entity.entityDone();

        entity = modelBuilder.entity("YearPojo");
        entity.id(18, 7406608306013098411L).lastPropertyId(3, 8197852838223135955L);
        entity.flags(1);
        entity.property("id", 6).id(1, 332122409505542243L).flags(5);
        entity.property("year", 5).id(2, 9135342631541876993L).flags(4);
        entity.property("dataId", "Data", "data", 11).id(3, 8197852838223135955L).flags(1548).indexId(14, 3847127662104210203L);
        entity.entityDone();

        // Serialises everything declared above into the byte form BoxStoreBuilder takes.
        return modelBuilder.build();
    }

    /**
     * Returns a builder that has not been built yet; callers set any further options on it and
     * build the store. It registers eighteen EntityInfo instances, one per entity in getModel, in
     * the same order.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in first; each entity() call below adds the Java-side metadata for
        // one entity of that model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ActionPojo_.__INSTANCE);
        builder.entity(Data_.__INSTANCE);
        builder.entity(GradePojo_.__INSTANCE);
        builder.entity(IEPPojo_.__INSTANCE);
        builder.entity(LocationPojo_.__INSTANCE);
        builder.entity(OthersPojo_.__INSTANCE);
        builder.entity(PerceivedPojo_.__INSTANCE);
        builder.entity(ProblemPojo_.__INSTANCE);
        builder.entity(ProblemSubPojo_.__INSTANCE);
        builder.entity(ReferralPojo_.__INSTANCE);

        // ReferralTypePojo is registered right after ReferralPojo, matching its place in getModel
        // even though its entity id, 22, is the highest.
        builder.entity(ReferralTypePojo_.__INSTANCE);
        builder.entity(SchoolStatusActive_.__INSTANCE);
        builder.entity(SeculsionPojo_.__INSTANCE);
        builder.entity(StaffDetailsBean_.__INSTANCE);
        builder.entity(StaffPojo_.__INSTANCE);
        builder.entity(StudentDetailsBean_.__INSTANCE);
        builder.entity(StudentPojo_.__INSTANCE);
        builder.entity(YearPojo_.__INSTANCE);
        return builder;
    }
}
