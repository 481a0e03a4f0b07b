// Backend stand-in: one request name's work on the data, answering a Wire message.
package server;

import com.squareup.wire.Message;

public interface Action {
	Message run(Request req) throws Fail;
}
