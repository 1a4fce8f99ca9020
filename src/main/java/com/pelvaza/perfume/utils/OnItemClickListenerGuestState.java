/*
 * Single-method callback interface delivering one StateListData object; separate from
 * OnItemClickListenerState.
 */
package com.pelvaza.perfume.utils;

import com.pelvaza.perfume.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData stateListData);
}
