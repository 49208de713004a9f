/*
 * Dialog type that adds only a serialization identifier to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA02Comun extends JComunDlg
{
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -9132769363135986423L;
}
