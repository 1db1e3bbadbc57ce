/*
 * Lifecycle of a presenter: onAttach gives it its view, and onDestroy drops it.
 */
package com.evvebex.qeyas2030.ui.base;

public interface BasePresenter<V extends BaseView> {

    void onAttach(V view);

    void onDestroy();
}
