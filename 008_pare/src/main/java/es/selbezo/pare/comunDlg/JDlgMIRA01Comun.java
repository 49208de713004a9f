/*
 * Dialog type that adds only a serialization identifier to JComunDlg.
 */
package es.selbezo.pare.comunDlg;

public class JDlgMIRA01Comun extends JComunDlg
{
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -6288453647479353427L;
}
