/* Stand-in for RongCloud IMLib's BlockedMessageInfo (io.rong.imlib.model), which no registry serves: a server-side content block report; the in-process client never blocks a message. */
package io.rong.imlib.model;

public class BlockedMessageInfo {
}
