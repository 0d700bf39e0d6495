// Stand-in for com.baidu.mapapi.map.LogoPosition of the Baidu Map SDK (SDK spelling kept); the
// stand-in map draws no logo.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightBottom
}
