/*
 * Background worker that sends a tax return through RentaSender using the signature type the
 * return carries, then picks the dialog that reports the outcome to PTDialog. doInBackground
 * publishes the CONJUNTA marker or the filer's NIF for the progress text, sends the return, and on
 * success builds a PTOkDialog with the response and an optional PDF; on failure it builds a
 * PTLevesDialog or PTErrorDialog. The chosen dialog is kept in result and handed over in done, on
 * the event thread. setData must be called before execute.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.RentaException;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTErrorDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTLevesDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTOkDialog;
import es.gob.selbezo.dit.ov.renta.pt.Declaracion;
import es.gob.selbezo.dit.ov.renta.pt.RentaSender;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.io.File;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingWorker;

public class PTSender extends SwingWorker<JDialog, String> {
	/**
	 * Published instead of a NIF when the return is joint.
	 */
	public static final String CONJUNTA="conjunta";
	
	private PTDialog dlg;
	private RentaDialog result;
	private Declaracion decla;
	private String dir;
	private PIN24HId pinId;
	private String aliasCertIntranet;
	
	public PTSender(PTDialog dlg, String aliasCertIntranet) {
		this.dlg=dlg;
		this.decla=null;
		this.dir=null;
		this.pinId=null;
		this.aliasCertIntranet=aliasCertIntranet;
	}
	
	public void setData(Declaracion decla, String dir, PIN24HId pinId) {
		this.decla=decla;
		this.dir=dir;
		this.pinId=pinId;
	}
	
	@Override
	protected JDialog doInBackground() throws Exception {
		RentaSender rs=new RentaSender();
		PTErrorDialog errDiag=new PTErrorDialog(dlg);
		PTLevesDialog levesDiag=new PTLevesDialog(dlg);
	
		// Publicamos el nif para mostrar un mensaje de envio...
		if (decla.isConjunta())
			publish(new String[] {CONJUNTA});
		else
			publish(new String[] {decla.getNifDeclarante()});
		
		// Realizamos la operación de envio.
		// Tipos de firma: 2 = número de referencia, 0 = certificado, 1 = PIN24H.
		try {
			if (decla.getSignatureType()==2)
				rs.sendRentaByRef(dlg, decla);
			else if (decla.getSignatureType()==0)
				rs.sendRentaByCert(dlg, decla, aliasCertIntranet);
			else if (decla.getSignatureType()==1)
				rs.sendRentaByPIN24H(dlg, decla, pinId);
				
			// Definimos el resultado.
			PTOkDialog okDiag=new PTOkDialog(dlg, decla.getSignatureType());

			// Si la declaración no estaba ya presentada, recuperamos el PDF.
			File pathPdf=null;
			// No PDF is fetched for a return the response marks as already presented, so the ok
			// dialog then gets a null path.
			if (!rs.getResponse().isYaPresentada())
				pathPdf=downloadPdf(rs, decla.getNifDeclarante());
				
			// Añadimos todo al cuadro de diálogo de ok.
			okDiag.setResponse(rs.getResponse(), pathPdf);
			
			// Si estamos en intranet, llamamos al Ateneo.
			if (Enviroment.getInstance().isIntranet())
				Util.callAteneo(rs.getResponse().getVariable("REG"));
			
			result=okDiag;
		} catch (RentaException re) {
			// When the sender collected error messages, the response's leve flag picks the
			// PTLevesDialog, which lists them with the filer's data; otherwise they go to the
			// error dialog. Without messages, only the exception text is shown.
			if (rs.getErrores()!=null) {
				if (rs.getResponse()!=null && rs.getResponse().isErrorLeve()) {
					levesDiag.setDeclarante(decla.getNifDeclarante(), decla.getApeNomDeclarante());
					levesDiag.setErrores(rs.getErrores());
					result=levesDiag;
				} else {
					errDiag.setErrores(rs.getErrores());
					result=errDiag;
				}
			} else {
				String[] errores=new String[1];
				errores[0]=re.toString();
				errDiag.setErrores(errores);
				result=errDiag;
			}
		}catch (Throwable e) {
			e.printStackTrace();
			String[] errores=new String[1];
			errores[0]=e.getMessage();
			errDiag.setErrores(errores);
			result=errDiag;
		}
		
		return result;
	}
	
	@Override
	protected void process(List<String> nifs) {
		// Mostramos el nif que estamos procesando.
		for (String nif: nifs)
			dlg.updateProgress(nif);
	}

	@Override
	protected void done() {
		// Runs on the event thread after doInBackground; result holds whichever dialog the send
		// path chose.
		dlg.setResultDialog(result);
	}

	/**
	 * Returns null when there is no non-blank CSV or the download throws RentaException, so a PDF
	 * problem does not turn a completed send into an error. The file is dir/NIF_CSV.pdf: for dir
	 * "out", NIF "N1" and CSV " C1 ", trimming gives out/N1_C1.pdf.
	 */
	private File downloadPdf(RentaSender rs, String nif) {
		String csv=rs.getCsv();
		if (csv!=null)
			csv=csv.trim();
		if (csv==null || csv.length()<=0)
			return null;
		
		File dest=new File(dir+"/"+nif+"_"+csv+".pdf");
		try {
			rs.downloadPdfWithToken(dest);
			return dest;
		} catch(RentaException e) {
			return null;
		}
	}
}
