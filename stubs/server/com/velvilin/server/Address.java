// Stands in for the app's backend (the replacement server in stubs/server): one delivery address.
package com.velvilin.server;

import com.google.gson.JsonObject;

/** An account's delivery address; at most one of an account's addresses is its default (choice). */
final class Address {
    int id;
    int accountId;
    String name;
    String mobile;
    String sheng;
    String shi;
    String qu;
    int shengId;
    int shiId;
    int quId;
    String address;
    boolean choice;

    /** The app's AddressBean. */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("mobile", mobile);
        o.addProperty("sheng", sheng);
        o.addProperty("shi", shi);
        o.addProperty("qu", qu);
        o.addProperty("shengId", shengId);
        o.addProperty("shiId", shiId);
        o.addProperty("quId", quId);
        o.addProperty("address", address);
        o.addProperty("isChoice", choice ? "1" : "0");
        return o;
    }
}
