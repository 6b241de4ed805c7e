/*
 * Working replacement of the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip, served by no
 * registry), written from the app's callers.
 */
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when another tab becomes selected, and when the selected tab is tapped again. */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
