// Backend stand-in: a request that can't be done, answered with a nonzero X-Error and its text.
package server;

public class Fail extends Exception {
	public final int code;

	public Fail(int code, String message) {
		super(message);
		this.code = code;
	}
}
