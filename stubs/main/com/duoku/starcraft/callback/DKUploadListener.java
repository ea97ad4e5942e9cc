// Stand-in for the Duoku competition service's callback (see DKZBSPlatform).
package com.duoku.starcraft.callback;

public interface DKUploadListener {
	void onSuccess();

	void onFailed(int errorCode);
}
