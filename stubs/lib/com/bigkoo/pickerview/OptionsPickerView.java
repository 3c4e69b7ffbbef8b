// Stand-in for Android-PickerView 3.x com.bigkoo.pickerview.OptionsPickerView: a one-level option
// picker shown as a list dialog. Choosing row i reports onOptionsSelect(i, 0, 0, listView).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {
    private final Builder builder;
    private List<?> options1Items;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    /**
     * Only the first level is shown; the second and third lists are not used.
     */
    public void setPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        this.options1Items = options1Items;
    }

    public void show() {
        int count = options1Items == null ? 0 : options1Items.size();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            Object item = options1Items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // textColorCenter colours every row here; in the library it colours only the item
                // in the middle of the wheel, the selected one.
                view.setTextColor(builder.textColorCenter);
                view.setTextSize(builder.contentTextSize);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        };
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping a row reports it and closes the dialog at once, while the
                        // library reports the wheel positions when its confirm button is pressed;
                        // options2 and options3 are always 0 here.
                        builder.listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
                    }
                });
        if (!TextUtils.isEmpty(builder.titleText)) {
            dialogBuilder.setTitle(builder.titleText);
        }
        AlertDialog dialog = dialogBuilder.show();
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(builder.dividerColor));
        listView.setDividerHeight(1);
    }

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
