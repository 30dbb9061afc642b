// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.ServerAddresses (no usable build is served):
// a private deployment's server addresses; the in-memory service has none to set.
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
