/*
 * Carries a position, an image list and a GridView in public fields.
 */
package com.weldeto.android.event;

import android.widget.GridView;

import com.weldeto.android.model.WorkRingImageEntity;

import java.util.List;

public class TransfereeImageEvent {
    public int position;
    public List<WorkRingImageEntity> imgList;
    public GridView gv;

    /**
     * Arguments are stored unchecked; the list and the view are shared references.
     */
    public TransfereeImageEvent(int position, List<WorkRingImageEntity> imgList, GridView gv){
        this.position = position;
        this.imgList = imgList;
        this.gv = gv;
    }
}
