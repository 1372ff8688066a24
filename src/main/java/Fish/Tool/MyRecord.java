/*
 * One shared instance builds a record in memory: open starts a byte buffer, each addInt appends to
 * it, save writes it whole to a private app file with the given name through MyActivity.am, and
 * close drops the buffer. read returns a stored file's bytes on their own. open ignores its name.
 */
package Fish.Tool;

import android.content.Context;

import com.solnerio.Bigfish.MyActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Named byte records kept across starts, one private file each.
 */
public class MyRecord {
	private static MyRecord instance;
	private ByteArrayOutputStream buffer;
	private DataOutputStream out;

	public static MyRecord getInstance() {
		if (instance == null) {
			instance = new MyRecord();
		}
		return instance;
	}

	/** Starts an empty write buffer. */
	public void open(String name) {
		buffer = new ByteArrayOutputStream();
		out = new DataOutputStream(buffer);
	}

	/** The saved bytes, or null when there are none. */
	public byte[] read(String name) {
		// A missing file gives null, as on a first start; any other read error becomes a
		// RuntimeException.
		try (InputStream in = MyActivity.am.openFileInput(name)) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] chunk = new byte[256];
			// The file is read in 256-byte chunks until read returns −1 at the end.
			for (int n; (n = in.read(chunk)) > 0;) {
				b.write(chunk, 0, n);
			}
			return b.toByteArray();
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void addInt(int value) {
		try {
			// writeInt writes 4 bytes, high byte first, so 21 ints make 84 bytes.
			out.writeInt(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Stores the buffer under name. */
	public void save(String name) {
		// MODE_PRIVATE replaces any earlier file of that name.
		try (OutputStream o = MyActivity.am.openFileOutput(name, Context.MODE_PRIVATE)) {
			o.write(buffer.toByteArray());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void close() {
		// After close, addInt and save fail with a NullPointerException until open runs again.
		buffer = null;
		out = null;
	}
}
