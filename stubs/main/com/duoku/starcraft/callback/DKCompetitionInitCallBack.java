// Stand-in for the Duoku competition service's callback (see DKZBSPlatform).
package com.duoku.starcraft.callback;

import com.duoku.starcraft.item.AwardWinningInfo;
import com.duoku.starcraft.item.DKCompetitionsData;

public interface DKCompetitionInitCallBack {
	void onLoadCompetitionDataSuccess(DKCompetitionsData compeInfos);

	void onLoadCompetitionDataFailure();

	void onLoadCompetitionUnavailable(AwardWinningInfo winningInfo);
}
