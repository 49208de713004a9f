/*
 * A Swing panel that shows a read-only NIF and APENOM and lets the user pick one of three
 * authentication methods with radio buttons: certificate, reference, or PIN24H. Each radio click
 * goes through logicaRadio. It hides every method-specific widget, shows the ones for the chosen
 * method, tells the registered AuthMethodChangeListener objects the method code (0 certificate, 1
 * PIN24H, 2 reference) and repacks the owning dialog. The certificate button picks an alias
 * through RentaKeyManager. The PIN button opens a browser on a URL from Enviroment with the NIF
 * appended. Callers read the entered values through the getters and should call checkData first,
 * since the getters do no checks.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;
import es.gob.selbezo.dit.ov.renta.util.FixedLengthTextField;
import es.gob.selbezo.dit.ov.renta.util.PinTextField;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

/**
 * Contribuyente.
 */
public class ContriPanel extends javax.swing.JPanel implements ActionListener

{

  private static final long serialVersionUID = 1L;

  /**
   * Action commands for the certificate and PIN buttons, which both use this panel as their
   * listener; actionPerformed compares the event's command against these strings.
   */
  private static final String CHANGE_CERT_CMD = "cert";
  private static final String GET_PIN_CMD = "pin";

  /**
   * Built read-only in initComponents and filled only through setNif; its text is appended to
   * every checkData warning and to the PIN URL.
   */
  private javax.swing.JTextField jTFNIF;
  private javax.swing.JTextField jTFAPENOM;
  /**
   * The three method buttons share one ButtonGroup, so at most one is selected; none is selected
   * at start, which getAuthType reports as -1.
   */
  private javax.swing.JRadioButton jRBBCERT;
  private javax.swing.JRadioButton jRBBREF;
  private javax.swing.JRadioButton jRBBPIN;
  private javax.swing.JTextPane jTPTPREFERENCIA;
  private FixedLengthTextField jTFREF;
  private javax.swing.JTextPane jTPTPPIN;
  private PinTextField jTFPIN;
  private javax.swing.JTextPane jTPCLAVE;
  private PinTextField jTFCLAVE;
  private JButton jButPIN;
  private JLabel jLblCert;
  private JButton jButCert;

  /**
   * Still empty when initComponents builds the border from it; only setTitle changes it later.
   */
  private String title;
  /**
   * Repacked after every method change so the dialog resizes to the widgets that are now visible.
   */
  private JDialog owner;
  /**
   * Listeners are notified in the order they were added.
   */
  private ArrayList<AuthMethodChangeListener> amcl;
  /**
   * Stays null until an accepted certificate is chosen with jButCert; clearCert sets it back to
   * null, and checkData rejects the certificate method while it is null.
   */
  private String aliasCert;
  /**
   * Set only when a certificate is accepted in actionPerformed; clearCert does not reset it, so it
   * keeps the value from the last accepted alias.
   */
  private boolean isDNIeAut;

  /**
   * versPadre 3 leaves only the certificate button enabled and 2 leaves only the reference button
   * enabled; any other value keeps all three enabled. No button is preselected.
   */
  public ContriPanel(JDialog owner, int versPadre)
  {
    // These fields are set before initComponents because it reads title to build the border.
    this.owner = owner;
    this.amcl = new ArrayList<AuthMethodChangeListener>();
    this.title = "";
    this.aliasCert = null;
    this.isDNIeAut = false;

    initComponents();
    // Every method-specific widget starts hidden, so nothing beyond the radio buttons shows until
    // a method is chosen.
    jTPTPREFERENCIA.setVisible(false);
    jTFREF.setVisible(false);
    jTPTPPIN.setVisible(false);
    jTFPIN.setVisible(false);
    jTFCLAVE.setVisible(false);
    jTPCLAVE.setVisible(false);
    jButPIN.setVisible(false);
    jLblCert.setVisible(false);
    jButCert.setVisible(false);

    jRBBREF.setOpaque(false);
    jRBBCERT.setOpaque(false);
    jRBBPIN.setOpaque(false);

    // Segun la version del padre solo se permite un metodo de autenticacion
    if (versPadre == 3)
    {
      jRBBREF.setEnabled(false);
      jRBBPIN.setEnabled(false);
    }

    if (versPadre == 2)
    {
      jRBBCERT.setEnabled(false);
      jRBBPIN.setEnabled(false);
    }

    // Grouping makes the three choices exclusive. The buttons themselves are created in
    // initComponents, so this must come after that call.
    ButtonGroup bg = new ButtonGroup();
    bg.add(jRBBCERT);
    bg.add(jRBBREF);
    bg.add(jRBBPIN);
    // Each button reacts through its action event. setSelected does not fire an action event,
    // which is why setAuthMethod calls logicaRadio itself.
    jRBBCERT.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        logicaRadio();
      }
    });
    jRBBREF.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        logicaRadio();
      }
    });
    jRBBPIN.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        logicaRadio();
      }
    });
  }

  /**
   * Duplicates are not filtered, so a listener added twice is notified twice per change.
   */
  public void addAuthMethodChangeListener(AuthMethodChangeListener listener)
  {
    amcl.add(listener);
  }

  /**
   * @param nif
   *          the nif to set
   */
  public void setNif(String nif)
  {
    // A null NIF clears the field; otherwise the surrounding whitespace is trimmed.
    if (nif == null)
      jTFNIF.setText("");
    else
      jTFNIF.setText(nif.trim());
  }

  /**
   * @param apenom
   *          the apenom to set
   */
  public void setApeNom(String apenom)
  {
    if (apenom == null)
      jTFAPENOM.setText("");
    else
      jTFAPENOM.setText(apenom.trim());
  }

  /**
   * @param title
   *          the title to set
   */
  public void setTitle(String title)
  {
    // A null or blank title is ignored and the border keeps its previous title. The cast relies on
    // the border still being the TitledBorder set in initComponents.
    if (title != null && title.trim().length() > 0)
    {
      this.title = title.trim();
      ((TitledBorder) this.getBorder()).setTitle(this.title);
    }
  }

  /**
   * Returns the same codes that logicaRadio sends to listeners and that setAuthMethod accepts: 0
   * certificate, 1 PIN24H, 2 reference, -1 when nothing is selected.
   */
  public int getAuthType()
  {
    if (jRBBCERT.isSelected())
      return 0;
    else if (jRBBPIN.isSelected())
      return 1;
    else if (jRBBREF.isSelected())
      return 2;
    else
      return -1;
  }

  /**
   * Like the other getters, this returns trimmed text whether or not its method is selected.
   */
  public String getNumRef()
  {
    return jTFREF.getText().trim();
  }

  public String getClave()
  {
    return jTFCLAVE.getText().trim();
  }

  public String getPIN()
  {
    return jTFPIN.getText().trim();
  }

  public String getNif()
  {
    return jTFNIF.getText().trim();
  }
  
  public PIN24HId getPIN24HId()
  {
    // Built from the trimmed NIF, code and PIN whatever method is selected, so callers should
    // check getAuthType first.
    return new PIN24HId(getNif(), getClave(), getPIN());
  }

  public String getApeNom()
  {
    return jTFAPENOM.getText().trim();
  }

  public String getAliasCert()
  {
    return this.aliasCert;
  }
  
  /**
   * Shows one warning, with the NIF appended to the message, and returns false at the first
   * failing rule. The rules are checked in this order: no method selected, then for PIN24H an
   * empty code before an empty PIN, then an empty reference, then the certificate method with no
   * alias. For example, with PIN24H selected and the code field holding "  ", the trimmed length
   * is 0, so only ErrNoClave is shown and the PIN field is never checked.
   */
  public boolean checkData()
  {
    Enviroment env = Enviroment.getInstance();
    if (!jRBBCERT.isSelected() && !jRBBPIN.isSelected() && !jRBBREF.isSelected())
    {
      WarningDialog.showMessageDialog(ContriPanel.this, env.getString("ContriPanel.ErrNoSelec") + " " + jTFNIF.getText(), env
          .getString("ContriPanel.ErrTitle"));
      return false;
    }
    else if (jRBBPIN.isSelected())
    {
      if (jTFCLAVE.getText().trim().length() <= 0)
      {
        WarningDialog.showMessageDialog(ContriPanel.this, env.getString("ContriPanel.ErrNoClave") + " " + jTFNIF.getText(), env
            .getString("ContriPanel.ErrTitle"));
        return false;
      }
      if (jTFPIN.getText().trim().length() <= 0)
      {
        WarningDialog.showMessageDialog(ContriPanel.this, env.getString("ContriPanel.ErrNoPIN")+ " " + jTFNIF.getText(), env
            .getString("ContriPanel.ErrTitle"));
        return false;
      }
    }
    else
    {
      // Only the certificate or reference method can be selected in this branch, since the none
      // and PIN24H cases were handled above.
      if (jRBBREF.isSelected() && jTFREF.getText().trim().length() <= 0)
      {
        WarningDialog.showMessageDialog(ContriPanel.this, env.getString("ContriPanel.ErrNoRef") + " " + jTFNIF.getText(), env
            .getString("ContriPanel.ErrTitle"));
        return false;
      }
      else if (jRBBCERT.isSelected() && aliasCert == null)
      {
        WarningDialog.showMessageDialog(ContriPanel.this, env.getString("ContriPanel.ErrNoCert") + " " + jTFNIF.getText(), env
            .getString("ContriPanel.ErrTitle"));
        return false;
      }
    }
    return true;
  }
  
  /**
   * Only the alias and the label text are reset; the label's tooltip and isDNIeAut keep the values
   * from the last accepted certificate.
   */
  public void clearCert()
  {
    aliasCert = null;
    jLblCert.setText(Enviroment.getInstance().getString("ContriPanel.cert"));
  }

  /**
   * Reference is tested before PIN and everything else falls into the certificate branch. So when
   * no button is selected, this method would show the certificate widgets and report 0; it is only
   * called after a selection.
   */
  private void logicaRadio()
  {
    int authMethod = -1;
    boolean bREF = jRBBREF.isSelected();
    boolean bPIN = jRBBPIN.isSelected();

    // Hiding everything first ensures that widgets from the previous method never stay visible
    // alongside the new ones.
    jTPTPREFERENCIA.setVisible(false);
    jTFREF.setVisible(false);
    jTPTPPIN.setVisible(false);
    jTFPIN.setVisible(false);
    jTFCLAVE.setVisible(false);
    jTPCLAVE.setVisible(false);
    jButPIN.setVisible(false);
    jLblCert.setVisible(false);
    jButCert.setVisible(false);
    if (bREF)
    {
      authMethod = 2;
      jTPTPREFERENCIA.setVisible(true);
      jTFREF.setVisible(true);
    }
    else if (bPIN)
    {
      authMethod = 1;
      jTPTPPIN.setVisible(true);
      jTFPIN.setVisible(true);
      jTFCLAVE.setVisible(true);
      jTPCLAVE.setVisible(true);
      jButPIN.setVisible(true);
    }
    else
    {
      authMethod = 0;
      jLblCert.setVisible(true);
      jButCert.setVisible(true);
    }

    // Listeners hear about the change after the visibility switch. validate and owner.pack then
    // relayout the panel and resize the dialog to fit the newly shown widgets.
    for (int i = 0; i < amcl.size(); i++)
      amcl.get(i).authMethodChanged(authMethod);
    ContriPanel.this.validate();
    owner.pack();
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
  {

    setName("PinDlg@ContriPanel");
    
    // title is still empty here, so the border shows no text until setTitle is called with a
    // non-blank value.
    javax.swing.border.TitledBorder borde = new javax.swing.border.TitledBorder(title);
    setBorder(borde);

    java.awt.GridBagLayout gridBagLayout;
    gridBagLayout = new java.awt.GridBagLayout();
    setLayout(gridBagLayout);

    Enviroment env = Enviroment.getInstance();
        
    java.awt.GridBagConstraints gridBagConstraints;

    javax.swing.JLabel lblNIF = new javax.swing.JLabel();
    lblNIF.setText(env.getString("ContriPanel.jTPNIF"));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.insets.bottom = 5;
    add(lblNIF, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFNIF = new javax.swing.JTextField("");
    jTFNIF.setName("NIF");
    jTFNIF.setColumns(8);
    jTFNIF.setToolTipText(env.getString("ContriPanel.jTPNIF"));
    jTFNIF.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jTPNIF"));
    jTFNIF.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jTPNIF"));
    jTFNIF.setEditable(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.right = 20;
    add(jTFNIF, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    javax.swing.JLabel lblApeNom = new javax.swing.JLabel();
    lblApeNom.setText(env.getString("ContriPanel.jTPAPENOM"));
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.bottom = 5;
    add(lblApeNom, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFAPENOM = new javax.swing.JTextField("");
    jTFAPENOM.setName("APENOM");
    jTFAPENOM.setColumns(30);
    jTFAPENOM.setToolTipText(env.getString("ContriPanel.jTPAPENOM"));
    jTFAPENOM.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jTPAPENOM"));
    jTFAPENOM.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jTPAPENOM"));
    jTFAPENOM.setEditable(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.right = 20;
    add(jTFAPENOM, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    javax.swing.JLabel lblAuten = new javax.swing.JLabel();
    lblAuten.setText(env.getString("ContriPanel.jTPtextpane2"));
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.gridheight = 1;
    // The method label spans the three radio button columns, 2 to 4, in row 0.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.bottom = 5;
    add(lblAuten, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jRBBCERT = new javax.swing.JRadioButton(env.getString("ContriPanel.jRBBCERT"));
    jRBBCERT.setName("BCERT");
    jRBBCERT.setToolTipText(env.getString("ContriPanel.jRBBCERT"));
    jRBBCERT.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jRBBCERT"));
    jRBBCERT.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jRBBCERT"));
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;

    add(jRBBCERT, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jRBBREF = new javax.swing.JRadioButton(env.getString("ContriPanel.jRBBREF"));
    jRBBREF.setName("BREF");
    jRBBREF.setToolTipText(env.getString("ContriPanel.jRBBREF"));
    jRBBREF.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jRBBREF"));
    jRBBREF.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jRBBREF"));
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;

    add(jRBBREF, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Unlike the other buttons, this caption is a literal string; only the tooltip and accessible
    // texts come from Enviroment.
    jRBBPIN = new javax.swing.JRadioButton("PIN24H");
    jRBBPIN.setName("BPIN");
    jRBBPIN.setToolTipText(env.getString("ContriPanel.jRBBPIN"));
    jRBBPIN.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jRBBPIN"));
    jRBBPIN.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jRBBPIN"));
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    add(jRBBPIN, gridBagConstraints);

    // panelRef, panelPin and panelCert all occupy gridx 0, gridy 2. The layout relies on
    // logicaRadio keeping the contents of only one of them visible.
    javax.swing.JPanel panelRef = new javax.swing.JPanel();
    panelRef.setOpaque(false);
    panelRef.setLayout(new java.awt.GridBagLayout());
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.insets.bottom = 5;

    add(panelRef, gridBagConstraints);

    jTPTPREFERENCIA = new javax.swing.JTextPane();
    jTPTPREFERENCIA.setName("TPREFERENCIA");
    jTPTPREFERENCIA.setText(env.getString("ContriPanel.jTPREFERENCIA"));
    jTPTPREFERENCIA.setEditable(false);
    jTPTPREFERENCIA.setFocusCycleRoot(false);
    jTPTPREFERENCIA.setFocusable(false);
    jTPTPREFERENCIA.setRequestFocusEnabled(false);
    jTPTPREFERENCIA.setOpaque(false);
    jTPTPREFERENCIA.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    panelRef.add(jTPTPREFERENCIA, gridBagConstraints);

    // 12 is passed to the FixedLengthTextField constructor and also used as the visible column
    // count.
    jTFREF = new FixedLengthTextField(12);
    jTFREF.setName("REF");
    jTFREF.setColumns(12);
    jTFREF.setToolTipText(env.getString("ContriPanel.jTFREFERENCIA"));
    jTFREF.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jTFREFERENCIA"));
    jTFREF.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jTFREFERENCIA"));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 30;
    panelRef.add(jTFREF, gridBagConstraints);

    javax.swing.JPanel panelPin = new javax.swing.JPanel();
    panelPin.setOpaque(false);
    panelPin.setLayout(new java.awt.GridBagLayout());
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.insets.bottom = 5;

    add(panelPin, gridBagConstraints);

    jButPIN = new JButton(env.getString("ContriPanel.linkPin"));
    jButPIN.setActionCommand(GET_PIN_CMD);
    jButPIN.addActionListener(this);
    jButPIN.setOpaque(false);
    // The right margin is computed from the already halved left margin, so it ends up a quarter of
    // the original left. For example, a left of 14 becomes 7 and the right becomes 3. Top and
    // bottom are set to 1 to keep the button flat.
    Insets margin = jButPIN.getMargin();
    margin.bottom = 1;
    margin.top = 1;
    margin.left = margin.left / 2;
    margin.right = margin.left / 2;
    jButPIN.setMargin(margin);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 10;
    panelPin.add(jButPIN, gridBagConstraints);

    jTPCLAVE = new javax.swing.JTextPane();
    jTPCLAVE.setName("TPCLAVE");
    jTPCLAVE.setText(env.getString("ContriPanel.jTPCLAVE"));
    jTPCLAVE.setEditable(false);
    jTPCLAVE.setFocusCycleRoot(false);
    jTPCLAVE.setFocusable(false);
    jTPCLAVE.setRequestFocusEnabled(false);
    jTPCLAVE.setOpaque(false);
    jTPCLAVE.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    panelPin.add(jTPCLAVE, gridBagConstraints);

    // The code field takes 4 and the PIN field below takes 3, each used both in the constructor
    // and as the column count.
    jTFCLAVE = new PinTextField(4);
    jTFCLAVE.setName("CLAVE");
    jTFCLAVE.setColumns(4);
    jTFCLAVE.setToolTipText(env.getString("ContriPanel.jTFCLAVE"));
    jTFCLAVE.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jTFCLAVE"));
    jTFCLAVE.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jTFCLAVE"));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 2;
    panelPin.add(jTFCLAVE, gridBagConstraints);

    jTPTPPIN = new javax.swing.JTextPane();
    jTPTPPIN.setName("TPPIN");
    jTPTPPIN.setText(env.getString("ContriPanel.jTPPIN"));
    jTPTPPIN.setEditable(false);
    jTPTPPIN.setFocusCycleRoot(false);
    jTPTPPIN.setFocusable(false);
    jTPTPPIN.setRequestFocusEnabled(false);
    jTPTPPIN.setOpaque(false);
    jTPTPPIN.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    panelPin.add(jTPTPPIN, gridBagConstraints);

    jTFPIN = new PinTextField(3);
    jTFPIN.setName("PIN");
    jTFPIN.setColumns(3);
    jTFPIN.setToolTipText(env.getString("ContriPanel.jTFPIN"));
    jTFPIN.getAccessibleContext().setAccessibleName(env.getString("ContriPanel.jTFPIN"));
    jTFPIN.getAccessibleContext().setAccessibleDescription(env.getString("ContriPanel.jTFPIN"));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 10;
    panelPin.add(jTFPIN, gridBagConstraints);

    javax.swing.JPanel panelCert = new javax.swing.JPanel();
    panelCert.setOpaque(false);
    panelCert.setLayout(new java.awt.GridBagLayout());
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.insets.bottom = 5;
    add(panelCert, gridBagConstraints);

    String cnCert = env.getString("ContriPanel.cert");
    // The icon image is loaded from the classpath relative to the root, so it must be packaged at
    // that path.
    ImageIcon img = new ImageIcon(getClass().getResource("/es/gob/selbezo/dit/ov/renta/resources/cert.png"));
    jLblCert = new JLabel(cnCert, img, JLabel.CENTER);
    jLblCert.setVerticalTextPosition(JLabel.CENTER);
    jLblCert.setVisible(false);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 10;
    panelCert.add(jLblCert, gridBagConstraints);

    jButCert = new javax.swing.JButton(env.getString("ContriPanel.JButCert"));
    jButCert.setOpaque(false);
    // Same margin arithmetic as jButPIN, so the right margin is again a quarter of the original
    // left.
    margin = jButCert.getMargin();
    margin.bottom = 1;
    margin.top = 1;
    margin.left = margin.left / 2;
    margin.right = margin.left / 2;
    jButCert.setMargin(margin);
    jButCert.setVisible(false);
    jButCert.setActionCommand(CHANGE_CERT_CMD);
    jButCert.addActionListener(this);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.insets.right = 5;
    panelCert.add(jButCert, gridBagConstraints);
  }

  /**
   * Disables the radio buttons and the entry fields, but jButPIN and jButCert stay enabled.
   * Nothing re-enables these controls.
   */
  public void disableAll()
  {
    this.jRBBCERT.setEnabled(false);
    this.jRBBPIN.setEnabled(false);
    this.jRBBREF.setEnabled(false);
    this.jTFCLAVE.setEnabled(false);
    this.jTFPIN.setEnabled(false);
    this.jTFREF.setEnabled(false);
  }

  /**
   * Serves both jButPIN and jButCert, telling them apart by the action command set in
   * initComponents.
   */
  public void actionPerformed(java.awt.event.ActionEvent e)
  {

    if (e.getActionCommand().equals(CHANGE_CERT_CMD))
    {
      RentaKeyManager rkm = RentaKeyManager.getInstance();
      // A null alias means nothing was chosen; the previous alias, label and flag are then left
      // unchanged.
      String alias = rkm.selectAlias();

      if (alias != null)
      {
        // Si el DNIe es de firma mostramos un mensaje ya que no se aceptan
        // este tipo de certificados
        if (rkm.isCertDNIEFirma(alias))
        {
          // The alias is rejected and the previous selection is kept, so checkData still fails if
          // no earlier certificate was accepted.
          WarningDialog.showMessageDialog(ContriPanel.this, Enviroment.getInstance().getString("RentaKeyManager.ErrDniF"),
              Enviroment.getInstance().getString("ContriPanel.ErrTitle"));
        }
        else
        {
          // An accepted alias is stored, and its CN becomes both the label text and the tooltip.
          this.isDNIeAut = rkm.isCertDNIEAuthentication(alias);

          aliasCert = alias;
          jLblCert.setText(rkm.getCertCN(alias));
          jLblCert.setToolTipText(rkm.getCertCN(alias));
        }
      }
    }
    else if (e.getActionCommand().equals(GET_PIN_CMD))
    {
    	try
        {
          // The "#" is overwritten at once. The final URL is the text from getURL(3) followed by
          // "nif=" and the trimmed NIF, so a NIF field of " X1 " adds "nif=X1".
          String url = "#";
    	  url = Enviroment.getInstance().getURL(3);
          url = url + "nif=" + jTFNIF.getText().trim();
    	  Util.showLinkInBrowser(ContriPanel.this, url);
        }
        catch (Exception e1)
        {
          // Se ignora cualquier error al abrir el navegador
        }
    }
  }

  /**
   * Selects the button for code 0, 1 or 2 and runs logicaRadio, because setSelected fires no
   * action event. It does nothing if that button is already selected, so listeners are not
   * notified again, and other codes are ignored. It also works on disabled buttons.
   */
  public void setAuthMethod(int authMethod)
  {
    if (authMethod == 0 && !jRBBCERT.isSelected())
    {
      jRBBCERT.setSelected(true);
      logicaRadio();
    }
    else if (authMethod == 1 && !jRBBPIN.isSelected())
    {
      jRBBPIN.setSelected(true);
      logicaRadio();
    }
    else if (authMethod == 2 && !jRBBREF.isSelected())
    {
      jRBBREF.setSelected(true);
      logicaRadio();
    }
  }
  
  /**
   * Reports whether the last accepted certificate was a DNIe authentication certificate; it stays
   * false until one is accepted.
   */
  public boolean isDNIeAut()
  {
    return this.isDNIeAut;
  }

}
