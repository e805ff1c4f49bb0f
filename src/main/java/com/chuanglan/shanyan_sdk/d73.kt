package com.chuanglan.shanyan_sdk

/**
 * Grid spacing: vSpace between rows, vTopSpace above the first row, hSpace between columns and
 * hEdgeSpace at the left and right edges.
 */
class d73(vSpace: Int, vTopSpace: Int, hSpace: Int, hEdgeSpace: Int) :
    c73(hEdgeSpace, vTopSpace, hEdgeSpace, 0, hSpace, vSpace)
