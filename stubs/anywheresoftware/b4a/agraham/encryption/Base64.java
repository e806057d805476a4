// This project's replacement of the runtime class anywheresoftware.b4a.agraham.encryption.Base64, written from its callers.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

/** Base64 text. */
public class Base64 {
	/** Decodes the Base64 text and reads the bytes in the given charset. */
	public String DecodeStoS(String data, String charset) throws UnsupportedEncodingException {
		return new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT), charset);
	}
}
