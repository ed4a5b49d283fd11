package com.calrarel.pojo.MasterData;

import io.objectbox.b_2;
import io.objectbox.e;

/**
 * Declares the schema for every entity in this package and registers their info classes. getModel
 * and builder must name the same entities.
 */
public class MyObjectBox {

    /**
     * Every entity and every property gets a number and a long. The cross-checks noted below tie
     * several of these pairs to each other.
     */
    private static byte[] getModel() {
        e modelBuilder = new e();
        // Equals the highest entity pair given below: 22, together with ReferralTypePojo's long.
        // Keep the two equal when entities change.
        modelBuilder.a(22, 6247558293349157164L);
        // Equals the largest pair passed to the final call on any dataId line: 17, from
        // ReferralTypePojo.
        modelBuilder.b(17, 4750113791828533418L);
        modelBuilder.c(0, 0L);

        // The second call on each entity repeats the pair of its highest-numbered property. Here
        // that is dataId's (7, 7087467415972032706).
        e.a_2 entity = modelBuilder.a("ActionPojo");
        entity.a(3, 8073711637986285405L).b(7, 7087467415972032706L);
        entity.a(1);
        entity.a("id", 6).a(1, 3553878687029494214L).a(5);
        entity.a("ract_id", 5).a(2, 7384351253420740519L).a(4);
        entity.a("ract_name", 9).a(3, 4478790811051779757L);
        entity.a("ract_status", 5).a(4, 4234741251846332137L).a(4);
        entity.a("created", 9).a(5, 962640027247114514L);
        entity.a("updated", 9).a(6, 4913718811910507877L);
        // "Data" must name an entity that this method adds, which it does below.
        entity.a("dataId", "Data", "data", 11).a(7, 7087467415972032706L).a(1548).b(2, 3395865142551582955L);
        entity.b();

        entity = modelBuilder.a("Data");
        entity.a(4, 5366821998635492187L).b(2, 3123254177843772677L);
        entity.a(1);
        entity.a("id", 6).a(1, 2484396359204593745L).a(5);
        entity.a("error", 9).a(2, 3123254177843772677L);
        entity.b();

        entity = modelBuilder.a("GradePojo");
        entity.a(5, 304685463153982691L).b(7, 3401202717557819735L);
        entity.a(1);
        entity.a("id", 6).a(1, 849648769390391241L).a(5);
        entity.a("grade_id", 5).a(2, 5344524142972104513L).a(4);
        entity.a("grade_name", 9).a(3, 4010223839379134219L);
        entity.a("grade_status", 5).a(4, 1131889684183251342L).a(4);
        entity.a("created", 9).a(5, 8666306439503511149L);
        entity.a("updated", 9).a(6, 6108371175392580466L);
        entity.a("dataId", "Data", "data", 11).a(7, 3401202717557819735L).a(1548).b(3, 2059094824313697418L);
        entity.b();

        entity = modelBuilder.a("IEPPojo");
        // Entity numbers need not be consecutive, only distinct. Here 21 is out of order, and 1,
        // 2, 19 and 20 are unused.
        entity.a(21, 243695625005777808L).b(4, 253855860654560561L);
        entity.a(1);
        entity.a("id", 6).a(1, 1555365274605019906L).a(5);
        entity.a("key_value", 5).a(2, 9047709388394526166L).a(4);
        entity.a("label", 9).a(3, 1813696018300058685L);
        entity.a("dataId", "Data", "data", 11).a(4, 253855860654560561L).a(1548).b(16, 2101542438178114116L);
        entity.b();

        entity = modelBuilder.a("LocationPojo");
        entity.a(6, 7527428172857617293L).b(7, 951567294518638572L);
        entity.a(1);
        entity.a("id", 6).a(1, 819460080038608986L).a(5);
        entity.a("rloc_id", 5).a(2, 4161180727124603479L).a(4);
        entity.a("rloc_name", 9).a(3, 1146417057688448749L);
        entity.a("rloc_status", 5).a(4, 3984897512941334645L).a(4);
        entity.a("created", 9).a(5, 9160407505362478574L);
        entity.a("updated", 9).a(6, 4901907631181240082L);
        entity.a("dataId", "Data", "data", 11).a(7, 951567294518638572L).a(1548).b(4, 8322005825088356176L);
        entity.b();

        entity = modelBuilder.a("OthersPojo");
        entity.a(7, 5722460521750512075L).b(7, 6000937986814409147L);
        entity.a(1);
        entity.a("id", 6).a(1, 6643149473833907119L).a(5);
        entity.a("roi_id", 5).a(2, 7812920768673693611L).a(4);
        entity.a("roi_name", 9).a(3, 3683033881128586516L);
        entity.a("roi_status", 5).a(4, 1670942395667569920L).a(4);
        entity.a("created", 9).a(5, 7649367837935603799L);
        entity.a("updated", 9).a(6, 6257630331380897267L);
        entity.a("dataId", "Data", "data", 11).a(7, 6000937986814409147L).a(1548).b(5, 4456859474355178933L);
        entity.b();

        entity = modelBuilder.a("PerceivedPojo");
        entity.a(8, 5656901337519208603L).b(7, 7913157884182622986L);
        entity.a(1);
        entity.a("id", 6).a(1, 5195661437296322825L).a(5);
        entity.a("rpm_id", 5).a(2, 7388312205033716301L).a(4);
        entity.a("rpm_name", 9).a(3, 8359509494094612961L);
        entity.a("rpm_status", 5).a(4, 3166347717505897099L).a(4);
        entity.a("created", 9).a(5, 8220264207624859073L);
        entity.a("updated", 9).a(6, 3034043488274627089L);
        entity.a("dataId", "Data", "data", 11).a(7, 7913157884182622986L).a(1548).b(6, 8768301616213569208L);
        entity.b();

        entity = modelBuilder.a("ProblemPojo");
        entity.a(9, 4965618204702759374L).b(7, 5796248460531739158L);
        entity.a(1);
        entity.a("id", 6).a(1, 6974804211072086482L).a(5);
        entity.a("rpb_id", 5).a(2, 7163547970477088653L).a(4);
        entity.a("rpb_name", 9).a(3, 1157724697079961471L);
        entity.a("rpb_status", 5).a(4, 7244315403032725157L).a(4);
        entity.a("created", 9).a(5, 7907135363495008788L);
        entity.a("updated", 9).a(6, 4319966201977893288L);
        entity.a("dataId", "Data", "data", 11).a(7, 5796248460531739158L).a(1548).b(7, 7789505466738025353L);
        entity.b();

        entity = modelBuilder.a("ProblemSubPojo");
        entity.a(10, 3443339943923146280L).b(8, 2947856644838072833L);
        entity.a(1);
        entity.a("id", 6).a(1, 5047477860028783406L).a(5);
        entity.a("pbs_id", 5).a(2, 5681475895532998506L).a(4);
        entity.a("pbs_name", 9).a(3, 4301992096041510718L);
        entity.a("pbs_parent_id", 5).a(4, 6121167817864145447L).a(4);
        entity.a("pbs_status", 5).a(5, 7641527582090808681L).a(4);
        entity.a("created", 9).a(6, 8412347044389533852L);
        entity.a("updated", 9).a(7, 7846804994598429123L);
        entity.a("dataId", "Data", "data", 11).a(8, 2947856644838072833L).a(1548).b(8, 8376819070041897077L);
        entity.b();

        entity = modelBuilder.a("ReferralPojo");
        entity.a(11, 1975400835353437564L).b(7, 2132121676849513831L);
        entity.a(1);
        entity.a("id", 6).a(1, 6229274646316334320L).a(5);
        entity.a("rt_id", 5).a(2, 2232109415145385974L).a(4);
        entity.a("rt_name", 9).a(3, 4084674783070741234L);
        entity.a("rt_status", 5).a(4, 2913897717776056840L).a(4);
        entity.a("created", 9).a(5, 5003282388552374676L);
        // This entity spells the field "update", not "updated". The name must match the field in
        // ReferralPojo.
        entity.a("update", 9).a(6, 2764393973819193819L);
        entity.a("dataId", "Data", "data", 11).a(7, 2132121676849513831L).a(1548).b(9, 8916171056301248049L);
        entity.b();

        entity = modelBuilder.a("ReferralTypePojo");
        entity.a(22, 6247558293349157164L).b(7, 7707722059177608341L);
        entity.a(1);
        entity.a("id", 6).a(1, 2822584652562825461L).a(5);
        entity.a("rt_id", 5).a(2, 1145068265107647388L).a(4);
        entity.a("rt_name", 9).a(3, 5519706672299422512L);
        entity.a("rt_status", 5).a(4, 3929746224748937942L).a(4);
        entity.a("created", 9).a(5, 1802856291625623875L);
        entity.a("update", 9).a(6, 1005584095002796975L);
        entity.a("dataId", "Data", "data", 11).a(7, 7707722059177608341L).a(1548).b(17, 4750113791828533418L);
        entity.b();

        entity = modelBuilder.a("SchoolStatusActive");
        entity.a(12, 3820197348679384010L).b(3, 8238791566035730841L);
        entity.a(1);
        entity.a("id", 6).a(1, 5964254885399283799L).a(5);
        entity.a("school_status", 5).a(2, 326755968130571532L).a(4);
        entity.a("dataId", "Data", "data", 11).a(3, 8238791566035730841L).a(1548).b(10, 4185050132344647544L);
        entity.b();

        entity = modelBuilder.a("SeculsionPojo");
        entity.a(13, 1100651513941794300L).b(7, 2249917490309925499L);
        entity.a(1);
        entity.a("id", 6).a(1, 8574565483634670909L).a(5);
        entity.a("msr_id", 5).a(2, 5774786289781810570L).a(4);
        entity.a("msr_name", 9).a(3, 1511827757579143102L);
        entity.a("msr_status", 5).a(4, 6587926298148381439L).a(4);
        entity.a("created", 9).a(5, 3561805707561035474L);
        entity.a("updated", 9).a(6, 1527844347033973221L);
        entity.a("dataId", "Data", "data", 11).a(7, 2249917490309925499L).a(1548).b(11, 192341851914621006L);
        entity.b();

        entity = modelBuilder.a("StaffDetailsBean");
        // The highest property here is staff_district_id at 9, not dataId at 8, so 9 is the pair
        // repeated. Number 6 is unused.
        entity.a(14, 7204586472141913660L).b(9, 65785365624544798L);
        entity.a(1);
        entity.a("id", 6).a(1, 6022217391401382744L).a(5);
        entity.a("staff_id", 5).a(2, 1782036335214337936L).a(4);
        entity.a("school_id", 5).a(3, 4895634340216686479L).a(4);
        entity.a("staff_firstname", 9).a(4, 4597857022208215617L);
        entity.a("staff_lastname", 9).a(5, 6461919461877163982L);
        entity.a("staff_district_id", 6).a(9, 65785365624544798L).a(4);
        entity.a("staff_status", 5).a(7, 6513916612816326678L).a(4);
        // Unlike most entities, dataId here targets StaffPojo, which is added after this entity.
        entity.a("dataId", "StaffPojo", "data", 11).a(8, 5713332495409289932L).a(1548).b(12, 3142749244638209936L);
        entity.b();

        entity = modelBuilder.a("StaffPojo");
        entity.a(15, 1735050659596313048L).b(2, 1003454758210775038L);
        entity.a(1);
        entity.a("id", 6).a(1, 1091229491904840963L).a(5);
        entity.a("error", 9).a(2, 1003454758210775038L);
        entity.b();

        entity = modelBuilder.a("StudentDetailsBean");
        // As with StaffDetailsBean, student_district_id at 8 is the highest property. Number 5 is
        // unused.
        entity.a(16, 2370408637292429232L).b(8, 5298767119360607719L);
        entity.a(1);
        entity.a("id", 6).a(1, 6434599411915480067L).a(5);
        entity.a("student_id", 5).a(2, 340517234955163564L).a(4);
        entity.a("student_firstname", 9).a(3, 8214087857621818108L);
        entity.a("student_lastname", 9).a(4, 1498834015317405123L);
        entity.a("student_district_id", 6).a(8, 5298767119360607719L).a(4);
        entity.a("student_status", 5).a(6, 4704481355739262558L).a(4);
        // dataId targets StudentPojo, not Data.
        entity.a("dataId", "StudentPojo", "data", 11).a(7, 261962817956238248L).a(1548).b(13, 4306004500292757163L);
        entity.b();

        entity = modelBuilder.a("StudentPojo");
        entity.a(17, 8266278167683339239L).b(2, 8522386839551582338L);
        entity.a(1);
        entity.a("id", 6).a(1, 4782275167550478555L).a(5);
        entity.a("error", 9).a(2, 8522386839551582338L);
        entity.b();

        entity = modelBuilder.a("YearPojo");
        entity.a(18, 7406608306013098411L).b(3, 8197852838223135955L);
        entity.a(1);
        entity.a("id", 6).a(1, 332122409505542243L).a(5);
        entity.a("year", 5).a(2, 9135342631541876993L).a(4);
        entity.a("dataId", "Data", "data", 11).a(3, 8197852838223135955L).a(1548).b(14, 3847127662104210203L);
        entity.b();

        return modelBuilder.a();
    }

    /**
     * Pairs the model bytes with one info instance per entity. An entity added to getModel needs
     * its instance registered here as well, and the other way round.
     */
    public static b_2 builder() {
        b_2 builder = new b_2(getModel());
        builder.a(ActionPojo_.__INSTANCE);
        builder.a(Data_.__INSTANCE);
        builder.a(GradePojo_.__INSTANCE);
        builder.a(IEPPojo_.__INSTANCE);
        builder.a(LocationPojo_.__INSTANCE);
        builder.a(OthersPojo_.__INSTANCE);
        builder.a(PerceivedPojo_.__INSTANCE);
        builder.a(ProblemPojo_.__INSTANCE);
        builder.a(ProblemSubPojo_.__INSTANCE);
        builder.a(ReferralPojo_.__INSTANCE);

        builder.a(ReferralTypePojo_.__INSTANCE);
        builder.a(SchoolStatusActive_.__INSTANCE);
        builder.a(SeculsionPojo_.__INSTANCE);
        builder.a(StaffDetailsBean_.__INSTANCE);
        builder.a(StaffPojo_.__INSTANCE);
        builder.a(StudentDetailsBean_.__INSTANCE);
        builder.a(StudentPojo_.__INSTANCE);
        builder.a(YearPojo_.__INSTANCE);
        return builder;
    }
}
