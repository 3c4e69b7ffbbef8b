// Stand-in for Android-PickerView 3.x com.bigkoo.pickerview.model.IPickerViewData: an item that
// supplies its own label in the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
