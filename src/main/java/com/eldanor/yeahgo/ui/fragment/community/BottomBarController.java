package com.eldanor.yeahgo.ui.fragment.community;

/** The bottom bar a community page hides while the list scrolls down and shows again on the way up. */
public interface BottomBarController {
    boolean isVisible();

    void setVisible(boolean visible);
}
