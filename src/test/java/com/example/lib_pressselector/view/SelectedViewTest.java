/*
 * Puts the selected-media strip into an activity with a limit of nine, gives it two pictures, and
 * checks the count label and the number of rows. A click on the delete target of the first row
 * must report the remaining list once through the result callback.
 */
package com.example.lib_pressselector.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectedViewTest {

    @Test
    public void showsTheSelectionAndRemovesAnItemOnDelete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectedView view = new SelectedView(activity);
        activity.setContentView(view);
        PictureSelectionConfig config = PictureSelectionConfig.getCleanInstance();
        config.maxSelectNum = 9;
        view.setConfig(config);
        List<List<LocalMedia>> results = new ArrayList<>();
        view.setOnCallbackListener(new OnResultCallbackListener<LocalMedia>() {
            // Each result is copied into its own list, so later changes to the list the view
            // passed cannot alter what was recorded.
            @Override public void onResult(List<LocalMedia> result) { results.add(new ArrayList<>(result)); }
            @Override public void onCancel() { }
        });
        ArrayList<LocalMedia> selected = new ArrayList<>();
        for (String path : new String[]{"/dcim/a.jpg", "/dcim/b.jpg"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            selected.add(media);
        }
        view.setList(selected);
        // Idling runs the layout, so the recycler view has created its two child rows before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle(); // the view takes its size from the window at the phone size

        // The label is 已选 followed by the selected count over maxSelectNum, here 2/9.
        assertEquals("已选2/9", view.contentText.getText().toString());
        assertEquals(2, view.recyclerView.getChildCount());
        // Deleting the first item, a.jpg, leaves b.jpg as the only entry in the single reported
        // result.
        view.recyclerView.getChildAt(0).findViewById(com.example.lib_pressselector.R.id.bottom).performClick();
        assertEquals(1, results.size());
        assertEquals("/dcim/b.jpg", results.get(0).get(0).getPath());
    }
}
