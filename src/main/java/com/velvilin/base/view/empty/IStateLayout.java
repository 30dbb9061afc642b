package com.velvilin.base.view.empty;

/**
 * Switches a list between its content and an empty state.
 */
public interface IStateLayout {

    /**
     * When disabled, the content always shows.
     */
    void setEnableStateLayout(boolean enable);

    void showContentView();

    void showEmptyView();
}
