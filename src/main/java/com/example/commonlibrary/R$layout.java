package com.example.commonlibrary;

/**
 * Layout resource ids for inflating, listed in ascending value order. They are a different kind of
 * id from the view ids in R$id.
 */
public final class R$layout {
    public static int activity_update = 2131558656;
    public static int base_dialog_list = 2131558707;
    public static int common_dialog = 2131558786;
    public static int content_layout_fl = 2131558795;
    public static int content_layout_ll = 2131558796;
    public static int empty_layout = 2131558896;
    public static int header_layout = 2131559037;
    public static int item_tab_layout = 2131559200;
    public static int item_tab_layout2 = 2131559201;
    /**
     * The four load-more footer layouts have consecutive ids 2131559239 to 2131559242.
     */
    public static int layout_superrecyclerview_load_more_footer_error_view = 2131559239;
    public static int layout_superrecyclerview_load_more_footer_loading_view = 2131559240;
    public static int layout_superrecyclerview_load_more_footer_the_end_view = 2131559241;
    public static int layout_superrecyclerview_load_more_footer_view = 2131559242;
    public static int load_dialog = 2131559397;
    public static int nodata_layout = 2131559476;
    public static int nodata_layout_2 = 2131559478;
    public static int swipe_item_layout = 2131559666;

    private R$layout() {
    }
}
