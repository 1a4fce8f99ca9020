/*
 * Single-method callback interface that hands implementers one StateListData object per call.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData stateListData);
}
