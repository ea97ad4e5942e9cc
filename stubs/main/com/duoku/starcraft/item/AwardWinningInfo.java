// Stand-in for the Duoku competition service's award (see DKZBSPlatform).
package com.duoku.starcraft.item;

public class AwardWinningInfo {
}
