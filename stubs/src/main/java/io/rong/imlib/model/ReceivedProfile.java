/* Stand-in for RongCloud IMLib's ReceivedProfile (io.rong.imlib.model), which no registry serves: passed with each received message; the in-process client has no delivery details to report. */
package io.rong.imlib.model;

public class ReceivedProfile {
}
