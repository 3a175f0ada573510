// Stands in for the copied crypto library's saved digest state (Bouncy Castle's Memoable): what
// StatefulDigest.copyState gives and restoreState takes back.
package com.github.ralmelia.spider.merge.XS.state;

public interface DigestState {
}
