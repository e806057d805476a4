// This project's replacement of the runtime class anywheresoftware.b4a.randomaccessfile.RandomAccessFile, written from its callers.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads and writes a file, or a byte array, at given positions. An object is stored as a record:
 * a kind byte (0 plain, 1 compressed, 2 encrypted), the payload's length, then the payload, which
 * is the object in Java serialization; an encrypted payload is salt, IV and AES-GCM cipher text
 * under a key derived from the password.
 */
public class RandomAccessFile {
	private static final int SALT = 16, IV = 12;
	private java.io.RandomAccessFile file;
	private byte[] array;
	private ByteOrder order = ByteOrder.BIG_ENDIAN;
	/** Where the next read or write that is given it starts; writes and reads move it past their data. */
	public long CurrentPosition;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
		CurrentPosition = 0;
	}

	public void Initialize3(byte[] buffer, boolean littleEndian) {
		array = buffer;
		order = littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
		CurrentPosition = 0;
	}

	public int ReadBytes(byte[] buffer, int start, int length, long position) throws IOException {
		if (file != null) {
			file.seek(position);
			file.readFully(buffer, start, length);
		} else {
			System.arraycopy(array, (int) position, buffer, start, length);
		}
		CurrentPosition = position + length;
		return length;
	}

	/**
	 * Writes go only to the file: after Initialize3 the file is null, so every write here throws
	 * NullPointerException, whereas B4A's class writes into the given buffer.
	 */
	private void writeBytes(byte[] data, long position) throws IOException {
		file.seek(position);
		file.write(data);
		CurrentPosition = position + data.length;
	}

	/**
	 * This stub stores any Serializable object by Java serialization, so its records are not in
	 * B4A's own format and neither can read what the other wrote; B4A's class takes only lists,
	 * maps, strings, primitives, user types and arrays of these.
	 */
	public void WriteObject(Object value, boolean compress, long position) throws IOException {
		byte[] data = serialize(value);
		if (compress) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DeflaterOutputStream deflater = new DeflaterOutputStream(out);
			deflater.write(data);
			deflater.close();
			data = out.toByteArray();
		}
		writeRecord(compress ? 1 : 0, data, position);
	}

	public Object ReadObject(long position) throws Exception {
		byte kind = readKind(position);
		byte[] data = readPayload();
		if (kind == 1)
			data = new InflaterInputStream(new ByteArrayInputStream(data)).readAllBytes();
		return deserialize(data);
	}

	public void WriteEncryptedObject(Object value, String password, long position) throws Exception {
		byte[] salt = new byte[SALT], iv = new byte[IV];
		SecureRandom random = new SecureRandom();
		random.nextBytes(salt);
		random.nextBytes(iv);
		byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(serialize(value));
		writeRecord(2, ByteBuffer.allocate(SALT + IV + cipherText.length).put(salt).put(iv).put(cipherText).array(), position);
	}

	/** Fails when the password is not the one the object was written with. */
	public Object ReadEncryptedObject(String password, long position) throws Exception {
		if (readKind(position) != 2)
			throw new IOException("The object is not encrypted.");
		byte[] data = readPayload();
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(data, SALT), Arrays.copyOfRange(data, SALT, SALT + IV));
		return deserialize(cipher.doFinal(data, SALT + IV, data.length - SALT - IV));
	}

	public void Flush() throws IOException {
		file.getFD().sync();
	}

	public void Close() throws IOException {
		if (file != null)
			file.close();
	}

	private void writeRecord(int kind, byte[] payload, long position) throws IOException {
		writeBytes(ByteBuffer.allocate(5 + payload.length).order(order).put((byte) kind).putInt(payload.length).put(payload).array(), position);
	}

	private byte readKind(long position) throws IOException {
		byte[] kind = new byte[1];
		ReadBytes(kind, 0, 1, position);
		return kind[0];
	}

	/** The length and payload that follow the kind byte at CurrentPosition. */
	private byte[] readPayload() throws IOException {
		byte[] length = new byte[4];
		ReadBytes(length, 0, 4, CurrentPosition);
		byte[] payload = new byte[ByteBuffer.wrap(length).order(order).getInt()];
		ReadBytes(payload, 0, payload.length, CurrentPosition);
		return payload;
	}

	private static byte[] serialize(Object value) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(value);
		out.close();
		return bytes.toByteArray();
	}

	private static Object deserialize(byte[] data) throws Exception {
		return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
	}

	private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws Exception {
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 128)).getEncoded();
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		return cipher;
	}
}
