// Stand-in for the Duoku competition service's callback (see DKZBSPlatform).
package com.duoku.starcraft.callback;

public interface DKStartCompetitionCallback {
	void onOnCompetitionStart(String gameSecretKey, String cid);
}
