/*
 * Bottom-sheet dialog fragment whose content is the dialog_insdes2 layout. It is inflated without
 * a parent, so the root element's layout_ attributes are not applied.
 */
package com.sybetor.union.selrarex.insurance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybetor.union.R;

public class MyBottomSheet extends BottomSheetDialogFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_insdes2, null);
    }


}
