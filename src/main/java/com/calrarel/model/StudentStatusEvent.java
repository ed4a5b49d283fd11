/*
 * Pairs four private values, read only through getters, with two public fields, isClear and
 * showAltLabels, that any holder of the event can read or overwrite after it is built.
 */
package com.calrarel.model;

/**
 * The suspension filters' result: the date range, the IEP choice (its position in the IEP list),
 * whether to show the table by student, whether the filter was left without confirming, and
 * whether to show student names.
 */
public class StudentStatusEvent {
    private String startDate;
    private String endDate;
    /**
     * studentId holds the IEP choice, in the Int form that the iep field of
     * ApiInterface.suspensionIndividual takes.
     */
    private int studentId;
    private boolean byStudent;
    public boolean isClear;
    public boolean showAltLabels;

    public StudentStatusEvent(String startDate, String endDate, int studentId, boolean byStudent, boolean isClear,
                              boolean showAltLabels) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.studentId = studentId;
        this.byStudent = byStudent;
        this.isClear = isClear;
        this.showAltLabels = showAltLabels;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getStudentId() {
        return this.studentId;
    }

    public boolean isByStudent() {
        return this.byStudent;
    }
}
