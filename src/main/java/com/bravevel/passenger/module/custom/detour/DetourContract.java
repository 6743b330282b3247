/*
 * Screen callbacks for a detour complaint: a loading view that lists problems, shows an order's
 * detour info, real track, drive route and planned route, and opens one of two submit pages.
 */
package com.bravevel.passenger.module.custom.detour;

import com.amap.api.services.route.DriveRouteResult;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.module.vo.DetourProblemVO;
import com.bravevel.passenger.module.vo.DetoutVO;
import com.bravevel.passenger.module.vo.LocationVO;

import java.util.ArrayList;
import java.util.List;

public interface DetourContract {

    interface DetourView extends LoadingView<DetourPresenter> {
        void showAllProblems(ArrayList<DetourProblemVO> allProblem);

        void openSubmitAfterDetour();

        void openSubmitNormal();

        void showDetourInfo(DetoutVO detoutVO);

        void showDriveRoute(DriveRouteResult driveRouteResult);

        /**
         * The points arrive already converted to RealPointLibEntity, with the origin and
         * destination passed through unchanged for the map.
         */
        void showRealPoints(List<RealPointLibEntity> pointEntities, LocationVO originLocation, LocationVO destLocation);

        void showPlanningRoute(LocationVO originLocation, LocationVO destLocation);
    }
}
