// Stand-in for the Facebook Audience Network SDK (not usable on the JVM): an ad that its listener is told about.
package com.facebook.ads;

public interface Ad {
}
