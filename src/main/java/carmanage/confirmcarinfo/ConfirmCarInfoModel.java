/*
 * Empty model with only a no-argument constructor; it holds no state.
 */
package carmanage.confirmcarinfo;

public class ConfirmCarInfoModel {

    public ConfirmCarInfoModel() {}
}
