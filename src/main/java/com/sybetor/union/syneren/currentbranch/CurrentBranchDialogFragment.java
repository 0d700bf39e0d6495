/*
 * Hosts one child fragment at a time in a FrameLayout it builds itself. It swaps between the car
 * list and a car's detail with replace transactions. It serves as the listener for both children
 * and relays their events to the host's DialogCallback when one is set. The list is kept both in a
 * field and in the arguments, so it can be recovered after the fragment is recreated.
 */
package com.sybetor.union.syneren.currentbranch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sybetor.union.R;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.syneren.branch.CurrentBranchCarListFragment;
import com.sybetor.union.syneren.cardetail.CurrentBranchCarDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of a tapped branch: first the branch's car list, a tapped car replaces it with the
 * car's detail, whose close goes back to the list. The host hears of it through DialogCallback.
 */
public class CurrentBranchDialogFragment extends BottomSheetDialogFragment
        implements CurrentBranchCarListFragment.SheetDialogListener, CurrentBranchCarDetailFragment.CarDetailSheetListener {
    /**
     * Set by newInstance; it is null after recreation, and showList then restores it from the
     * "carList" argument.
     */
    public List<CarOverlayDetail> carList;
    public DialogCallback callback;

    public static CurrentBranchDialogFragment newInstance(List<CarOverlayDetail> list) {
        CurrentBranchDialogFragment fragment = new CurrentBranchDialogFragment();
        fragment.carList = list;
        Bundle args = new Bundle();
        // Stored as an ArrayList copy so the Bundle holds a Serializable list; a null list stays
        // null.
        args.putSerializable("carList", list == null ? null : new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSheetDialogClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The replace transactions target this id; without it the children would have no
        // container.
        root.setId(R.id.fragment_container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showList();
    }

    public void showList() {
        if (carList == null && getArguments() != null) {
            carList = (List<CarOverlayDetail>) getArguments().getSerializable("carList");
        }
        CurrentBranchCarListFragment list = CurrentBranchCarListFragment.newInstance(carList);
        list.setOnSheetDialogClickListener(this);
        // commitAllowingStateLoss lets the swap run even after state was saved, but then the swap
        // is not kept if the state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, list).commitAllowingStateLoss();
        // Fires on every return to the list, including the first display from onViewCreated and
        // onConfirm(false).
        if (callback != null) callback.onListShown();
    }

    @Override
    public void onCarSelected(Bundle bundle, View view) {
        // The car's bundle is passed on unchanged, and the tapped view is not used.
        CurrentBranchCarDetailFragment detail = CurrentBranchCarDetailFragment.newInstance(bundle);
        detail.setOnSheetDialogClickListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, detail).commitAllowingStateLoss();
        if (callback != null) callback.onDetailShown();
    }

    @Override
    public void onNavigate(BranchesAllOverlay.BranchListBean branch) {
        if (callback != null) callback.onBranchSelected(branch);
    }

    @Override
    public void close() {
        // Dismissing here also triggers onDismiss, which reports onClose to the host.
        dismissAllowingStateLoss();
    }

    /**
     * true: the order was made or the user must verify first, so the sheet closes; false: back to
     * the list.
     */
    @Override
    public void onConfirm(boolean showOrHide) {
        if (showOrHide) {
            dismissAllowingStateLoss();
        } else {
            showList();
        }
    }

    /**
     * Sent as the order request goes out: the sheet stays until the answer, which the detail page
     * shows with its activity (onConfirm closes the sheet on success).
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onUseCar() {
        // Only tells the host; the sheet itself stays open.
        if (callback != null) callback.onDetailHidden();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every way the sheet closes: close(), onConfirm(true) or a user swipe or back.
        super.onDismiss(dialog);
        if (callback != null) callback.onClose();
    }

    /**
     * Every method is optional for the sheet: each call is skipped while no callback is set.
     */
    public interface DialogCallback {
        void onBranchSelected(BranchesAllOverlay.BranchListBean branch);

        void onDetailShown();

        void onDetailHidden();

        void onClose();

        void onListShown();
    }
}
