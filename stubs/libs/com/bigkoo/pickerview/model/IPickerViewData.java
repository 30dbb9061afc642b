// Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.model.IPickerViewData (not served):
// the text an item shows in OptionsPickerView.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
