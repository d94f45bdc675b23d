/*
 * Supplies fixed map data and a position check. initAreaData builds a new list of seven area
 * points on each call, and hasPosition judges a Baidu location fix by its type code; the two share
 * no state.
 */
package com.galnelio.assets.baiduMap.util;

import com.baidu.location.BDLocation;
import com.galnelio.assets.baiduMap.bean.AreaLocation;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapDataUtil {

    //初始化圈圈覆盖物的坐标
    public static List<AreaLocation> initAreaData(){
        List<AreaLocation> listPoint = new ArrayList<>();

        // Across the list the first arguments run 4, 2, 1, 3, 5, 6, 7, so a point's index in the
        // returned list does not equal that value.
        AreaLocation location=new AreaLocation(4,"",117.310988,31.866731);
        AreaLocation location1=new AreaLocation(2,"",117.270884,31.886849);
        AreaLocation location2=new AreaLocation(1,"",117.261862,31.858850);

        AreaLocation location3=new AreaLocation(3,"",117.316675,31.799654);
        AreaLocation location4=new AreaLocation(5,"",117.142245,31.837523);
        AreaLocation location5=new AreaLocation(6,"",117.233662,31.784847);

        AreaLocation location6=new AreaLocation(7,"",117.349294,31.890808);


        listPoint.add(location);
        listPoint.add(location1);
        listPoint.add(location2);

        listPoint.add(location3);
        listPoint.add(location4);
        listPoint.add(location5);
        listPoint.add(location6);

        return listPoint;
    }

    /** Whether a location fix carries a position: a GPS, network, offline or cached fix. */
    public static boolean hasPosition(BDLocation location) {
        // Any other type code gives false, and a null location throws, since getLocType is called
        // on it directly.
        int locType = location.getLocType();
        return locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeCacheLocation;
    }
}
