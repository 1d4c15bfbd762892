package com.evnotor.ist.cdl_bean;

import androidx.fragment.app.Fragment;

/**
 * One bottom navigation tab: an icon and title size for the ON and OFF states, a title, and the
 * fragment the tab shows.
 */
public class ButtomViewBean {
    private int iconON;
    private int iconOFF;
    private Fragment itemFragment;
    private String title;
    private int titleSizeON;
    private int titleSizeOFF;

    /**
     * ON comes before OFF for both icons and sizes. Swapping the arguments swaps the selected and
     * unselected look.
     */
    public ButtomViewBean(int iconON, int iconOFF, Fragment itemFragment, String title, int titleSizeON, int titleSizeOFF) {
        this.iconON = iconON;
        this.iconOFF = iconOFF;
        this.itemFragment = itemFragment;
        this.title = title;
        this.titleSizeON = titleSizeON;
        this.titleSizeOFF = titleSizeOFF;
    }

    public int getIconOFF() {
        return iconOFF;
    }

    public int getIconON() {
        return iconON;
    }

    public Fragment getItemFragment() {
        return itemFragment;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleSizeOFF() {
        return titleSizeOFF;
    }

    public int getTitleSizeON() {
        return titleSizeON;
    }

    public void setIconOFF(int iconOFF) {
        this.iconOFF = iconOFF;
    }

    public void setIconON(int iconON) {
        this.iconON = iconON;
    }

    public void setItemFragment(Fragment itemFragment) {
        this.itemFragment = itemFragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSizeOFF(int titleSizeOFF) {
        this.titleSizeOFF = titleSizeOFF;
    }

    public void setTitleSizeON(int titleSizeON) {
        this.titleSizeON = titleSizeON;
    }
}
