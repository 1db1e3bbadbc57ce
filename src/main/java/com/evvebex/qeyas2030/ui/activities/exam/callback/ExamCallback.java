/*
 * Hooks an exam host provides; ResultDialog's accept button uses openTop of these.
 */
package com.evvebex.qeyas2030.ui.activities.exam.callback;

public interface ExamCallback {

    void updateUnAnswer(int position, int unAnsweredNum);

    void showResult();

    void openTop();
}
