// Stand-in for the Duoku competition service's competition (see DKZBSPlatform).
package com.duoku.starcraft.item;

public class ExCompetitionInfo {
	private final String competitionId;

	public ExCompetitionInfo(String competitionId) {
		this.competitionId = competitionId;
	}

	public String getCompetitionId() {
		return competitionId;
	}
}
