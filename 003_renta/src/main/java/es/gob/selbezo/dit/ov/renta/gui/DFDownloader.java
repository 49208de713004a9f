/*
 * Background worker that fetches one file per taxpayer for DFDialog through DFRetriever, picking
 * the retrieval method from each row's authentication type. setData must be called with arrays of
 * equal length before execute. doInBackground publishes each NIF so that process updates the
 * dialog's progress label on the event thread, then stores the results in the dialog; done closes
 * it.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.df.DFRetriever;

import java.io.File;
import java.util.List;

import javax.swing.SwingWorker;

public class DFDownloader extends SwingWorker<String[][], String> {
	private DFDialog dlg;
	private String[] nif;
	private String[] apeNom;
	private String[] numRef;
	private String[] clave;
	private String[] pin;
	private String[] dfp;
	private String[] aliasCert;
	private String directorio;
	private int[] tipo;
	private boolean[] isDNIeAut;
	
	public DFDownloader(DFDialog dlg) {
		super();
		this.dlg=dlg;
		this.nif=null;
		this.apeNom=null;
		this.tipo=null;
		this.dfp=null;
		this.aliasCert=null;
		this.numRef=null;
		this.clave=null;
		this.pin=null;
		this.isDNIeAut=null;
		this.directorio="./";
	}
	
	public void setData(String[] nif, String[] apeNom, int[] tipo, String[] dfp, String[] aliasCert, boolean[] isDNIeAut,
			String[] numRef, String[] clave, String[] pin, String directorio) {
		this.nif=nif;
		this.apeNom=apeNom;
		this.tipo=tipo;
		this.dfp=dfp;
		this.aliasCert=aliasCert;
		this.numRef=numRef;
		this.clave=clave;
		this.pin=pin;
		this.isDNIeAut=isDNIeAut;
		this.directorio=directorio;
	}
	
	@Override
	protected String[][] doInBackground() throws Exception {
		DFRetriever dfr=new DFRetriever(dlg);
		// Each row becomes [NIF, "00:"+filename] on success or [NIF, "02:"+exception text] on
		// failure. Failures are caught per row, so the remaining NIFs are still processed.
		String result[][]=new String[nif.length][2];
		for (int i=0; i<nif.length; i++) {
			// Publicamos el nif que se esta procesando.
			result[i][0]=nif[i];
			publish(new String[] {nif[i]});
			
			// Realizamos la operación de consula.
			try {
				String filename="--"; // por si es un hueco vacío.
				// Tipos: 2 = número de referencia, 0 = certificado, 1 = PIN24H.
				if (tipo[i]==2)
					filename=dfr.getDFbyNumRef(nif[i], apeNom[i], numRef[i], dfp[i].equals("DFP"), new File(directorio));
				else if (tipo[i]==0)
					filename=dfr.getDFbyCert(nif[i], apeNom[i], dfp[i].equals("DFP"), aliasCert[i], isDNIeAut[i], new File(directorio));
				else if (tipo[i]==1)
					filename=dfr.getDFbyPIN24H(new PIN24HId(nif[i], clave[i], pin[i]), apeNom[i], dfp[i].equals("DFP"), new File(directorio));
				// A type other than 0, 1 or 2 keeps filename as "--", giving "00:--".
				result[i][1]="00:"+filename;
			} catch (Throwable e) {
				result[i][1]="02:"+e;
			}
		}
		// Replaces the dialog's array, so statuses written earlier by a cancel are dropped.
		dlg.setResult(result);
		return result;
	}

	/**
	 * Runs on the event thread after doInBackground ends, even if it threw, so the modal dialog
	 * always closes.
	 */
	protected void done() {
		// Cerramos el diálogo que mostrará el progreso.
		dlg.exitForm();
	}

	protected void process(List<String> nifs) {
		// Mostramos el nif que estamos procesando.
		for (String nif: nifs)
			dlg.updateProgress(nif);
	}
}
