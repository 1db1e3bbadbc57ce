package com.evvebex.qeyas2030.ui.base;

/**
 * Marker for the view side of every screen's contract.
 */
public interface BaseView {
}
