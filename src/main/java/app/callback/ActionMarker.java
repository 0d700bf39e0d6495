package app.callback;

/**
 * @class describe : 标记接口
 */
public interface ActionMarker {

}
