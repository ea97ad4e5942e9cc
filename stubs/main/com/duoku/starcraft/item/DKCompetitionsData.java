// Stand-in for the Duoku competition service's list of competitions (see DKZBSPlatform).
package com.duoku.starcraft.item;

import java.util.ArrayList;

public class DKCompetitionsData {
	private final ArrayList<ExCompetitionInfo> competInfos = new ArrayList<ExCompetitionInfo>();

	public ArrayList<ExCompetitionInfo> getCompetInfos() {
		return competInfos;
	}
}
