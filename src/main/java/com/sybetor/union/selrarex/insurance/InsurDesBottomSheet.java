/*
 * Bottom-sheet dialog fragment that shows the dialog_insdes layout. The layout is inflated with no
 * parent, so the layout_ attributes on its root element are not applied.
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

public class InsurDesBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_insdes, null, false);

        return view;
    }


}
