/*
 * Marker view for the branch car list; it adds nothing beyond BaseView.
 */
package app.syneren.branch;

import app.mvp.BaseView;

public interface CurrentBranchCarListView extends BaseView {
}
