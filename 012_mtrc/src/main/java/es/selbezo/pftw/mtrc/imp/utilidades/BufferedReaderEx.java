package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * BufferedReader cuyo readLine puede devolver la linea con su fin de linea ("\r\n", "\n" o "\r")
 * cuando se activa <b>includeCrLf</b>.
 */
public class BufferedReaderEx extends BufferedReader {

	private boolean includeCrLf = false;

	public BufferedReaderEx(Reader in) {
		super(in);
	}

	public void setIncludeCrLf(boolean includeCrLf) {
		this.includeCrLf = includeCrLf;
	}

	@Override
	public String readLine() throws IOException {
		if (!includeCrLf) {
			return super.readLine();
		}
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = read()) != -1) {
			sb.append((char) c);
			if (c == '\n') {
				break;
			}
			if (c == '\r') {
				mark(1);
				int sig = read();
				if (sig == '\n') {
					sb.append('\n');
				} else if (sig != -1) {
					reset();
				}
				break;
			}
		}
		return (sb.length() == 0) ? null : sb.toString();
	}
}
