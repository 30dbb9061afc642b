// Stands in for the app's backend (the replacement server in stubs/server): one endpoint.
package com.velvilin.server;

interface Handler {
    Reply handle(Call call);
}
