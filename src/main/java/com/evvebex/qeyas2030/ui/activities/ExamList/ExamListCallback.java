/*
 * Lets the exam list adapter ask its host to open an exam with the given id, timer and language
 * flag.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

public interface ExamListCallback {

    void startExamActivity(int examId, int timer , boolean isArabic);

}
