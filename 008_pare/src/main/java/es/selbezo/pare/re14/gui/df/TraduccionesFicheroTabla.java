/*
 * Turns short codes read from table fields into display strings through many small public methods,
 * each a chain of string comparisons with no shared state, so they can be called in any order on
 * one instance. On a match most methods return the code, ".- " and a Spanish label, such as "2.-
 * Casado"; some return a bare label like "Sí" or "No". A value with no match is in most methods
 * returned unchanged, and null or empty input in most gives "". The methods differ in ways a
 * caller can see: whether blank strings count as empty, whether the value is trimmed, whether
 * matching ignores case, and whether codes are compared whole, by prefix or by substring.
 */
package es.selbezo.pare.re14.gui.df;

public final class TraduccionesFicheroTabla {

	static final long serialVersionUID = 0L;

	
	/**
	 * Codes 1 to 6 give "code.- label". Any other non-blank value comes back as it was. A null,
	 * empty or blank value gives "".
	 */
	public String cb_tipo(String v) {
	    String t = "";
	    if (v != null) {
	      if (v.length() > 0) {
	        if (v.trim().length() > 0) {
	          if (v.equals("1")) {
	            t = "Cuenta corriente";
	          } else if (v.equals("2")) {
	            t = "Cuenta ahorro";
	          } else if (v.equals("3")) {
	            t = "Impos. a plazo";
	          } else if (v.equals("4")) {
	            t = "Cuenta financ.";
	          } else if (v.equals("5")) {
	            t = "Cuenta cr\u00e9dito";
	          } else if (v.equals("6")) {
	            t = "Contr. Financ. antip.";
	          } else {
	            return v;
	          }
	          // Reached only after a match, because the else branch returns early; for example "5"
	          // becomes "5.- Cuenta crédito".
	          t = v + ".- " + t;
	        }
	      }
	    }
	    return t;
	  }
	
	  /**
	   * Only the listed deduction codes get a label. For example, "807" gives "807.- Por familia
	   * numerosa". Any other non-blank value comes back unchanged. A null, empty or blank value
	   * gives "".
	   */
	  public String cc_tipo(String v) {
		    String t = "";
		    if (v != null) {
		      if (v.length() > 0) {
		        if (v.trim().length() > 0) {
		          // Matching uses equals, so it is exact: " 807" with a leading space, or "0807",
		          // is neither trimmed nor normalised and comes back unchanged through the else
		          // branch.
		          if (v.equals("748")) {
		            t = "Para contribuyentes con discapacidad";
		          } else if (v.equals("762")) {
		            t = "Por donaciones con finalidad ecológica, investigación y desarrollo";
		          } else if (v.equals("805")) {
		            t = "Por contribuyentes con discapacidad y mayores de 65 años";
		          } else if (v.equals("807")) {
		            t = "Por familia numerosa";
		          } else if (v.equals("834")) {
		            t = "Por discapacidad del contribuyente";
		          } else if (v.equals("835")) {
		            t = "Por discapacidad de ascendientes o descendientes";
		          } else if (v.equals("839")) {
		            // 839 and 864 share the label of 807, so in the output only the number before
		            // ".- " tells these codes apart.
		            t = "Por familia numerosa";
		          } else if (v.equals("848")) {
		            t = "Para contribuyentes afectados por discapacidad";
		          } else if (v.equals("856")) {
		            t = "Inversión instalaciones medioambientales y adaptación vivienda discap.";
		          } else if (v.equals("864")) {
		            t = "Por familia numerosa";
		          } else if (v.equals("880")) {
		            t = "Por donativos a entidades que fomentan la lengua catalana";
		          } else if (v.equals("881")) {
		            t = "Por donativos a entidades que fomentan la investigación científica";
		          } else if (v.equals("888")) {
		            t = "Por donativos a determinadas entidades en beneficio del medio ambiente";
		          } else {
		            return v;
		          }
		          t = v + ".- " + t;
		        }
		      }
		    }
		    return t;
		  }
	
	  /**
	   * Starts from the input itself, so null, "" and blank strings come back as they were rather
	   * than as "". Only "D" or "d" is translated, and the output spells the code as upper-case
	   * "D" whatever case came in.
	   */
	  public String cu_tipo(String v) {
		    String t = v;
		    if (v != null) {
		      if (v.length() > 0) {
		        if (v.trim().length() > 0) {
		          if (v.equalsIgnoreCase("D")) {
		            t = "D.- Deducción IRPF anticipada";
		          } else {
		            return v;
		          }
		        }
		      }
		    }
		    return t;
		  }

	  /**
	   * Devuelve el menor dígito de uso (1 a 7) presente en el valor.
	   */
		public String ur_digitoUso(String v) {
		    // Null, empty or blank input gives "". The digits are tried from 1 upward, so "73"
		    // gives "3" and "x5 6" gives "5". A value with none of the digits 1 to 7, such as
		    // "09", comes back unchanged.
		    String t = "";
		    if (v != null) {
		      if (v.length() > 0) {
		        if (v.trim().length() > 0) {
		          if (v.indexOf("1") != -1) {
		            t = "1";
		          } else if (v.indexOf("2") != -1) {
		            t = "2";
		          } else if (v.indexOf("3") != -1) {
		            t = "3";
		          } else if (v.indexOf("4") != -1) {
		            t = "4";
		          } else if (v.indexOf("4") != -1) {
		            t = "4";
		          } else if (v.indexOf("5") != -1) {
		            t = "5";
		          } else if (v.indexOf("6") != -1) {
		            t = "6";
		          } else if (v.indexOf("7") != -1) {
		            t = "7";
		          } else {
		            return v;
		          }
		        }
		      }
		    }
		    return t;
		  }
		
		/**
		 * Null gives "". A blank or empty value gives a plain "No" with no code prefix, while "0"
		 * gives "0.- No" and "1" gives "1.- Sí". Unlike most methods, this one treats an empty
		 * string as an answer, not as a missing value.
		 */
		public String ti_mobilidad_y_prolongacion(String v) {
		    String t = "";
		    if (v != null) {
		      if (v.trim().length() < 1) {
		        t = "No";
		      } else {
		        if (v.equalsIgnoreCase("0")) {
		        	t = "No";
		        } else if (v.equals("1")) {
		        	t = "Sí";
		        }
		        t = v + ".- " + t;
		      }
		    }
		    return t;
		  }

		 /**
		  * Trims the value before matching, so " A " gives "A.- Empleados" with the trimmed code
		  * in the output. An unknown code comes back trimmed rather than as it was passed in.
		  */
		 public String rta_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           v = v.trim();
		           if (v.equalsIgnoreCase("A")) {
		             t = "Empleados";
		           }
		           else if (v.equalsIgnoreCase("B2")) {
		             t = "Prestación";
		           }
		           else if (!v.equalsIgnoreCase("B2") &&
		                    v.substring(0, 1).equalsIgnoreCase("B")) {
		               t = "Pensionista";
		             }
		           else if (v.equalsIgnoreCase("C")) {
		             t = "Desempleado";
		           }
		           else if (v.equalsIgnoreCase("E")) {
		             t = "Consejero";
		           }
		           else if (v.equalsIgnoreCase("F")) {
		             t = "Cursos, conf.";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Also trims before matching, but unlike rta_clave it uses startsWith and equals, which
		    * are case-sensitive: "a01" matches nothing and comes back as "a01". Most letters match
		    * on their first character alone, so "A01" and "A99" both get "Empleados".
		    */
		   public String aa_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           v = v.trim();
		           if (v.startsWith("A")) {
		             t = "Empleados";
		           }
		           else if (v.startsWith("B")) {
		             t = "Pensionista";
		             // Inside the B branch only the exact code "B02" is relabelled: "B01" gives
		             // "B01.- Pensionista" and "B02" gives "B02.- Prestación".
		             if (v.equals("B02")) {
		               t = "Prestación";
		             }
		           }
		           else if (v.startsWith("C")) {
		             t = "Desempleado";
		           }
		           else if (v.startsWith("D")) {
		             t = "Desemp. P.U.";
		           }
		           else if (v.startsWith("E")) {
		             t = "Consejero";
		           }
		           else if (v.startsWith("F")) {
		             t = "Cursos conf.";
		           }
		           else if (v.startsWith("G")) {
		             t = "Activ. prof.";
		           }
		           else if (v.startsWith("H")) {
		             t = "Activ. agric.y empresariales en EO";
		           }
		           else if (v.startsWith("I")) {
		             t = "Activ. econ.";
		           }
		           else if (v.startsWith("J")) {
		             t = "Der. imagen";
		           }
		           else if (v.equals("K01")) {
		             t = "Premios";
		           } else if (v.equals("K02")) {
		             t = "Aprovechamientos forestales";
		           }
		           else if (v.startsWith("M")) {
		             t = "Copa América";
		           } else if (v.equals("L05")) {
		             t = "Indemnizaciones";
		           }
		           else if (v.equals("L10")) {
		             t = "Becas";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Exact, case-insensitive match without trimming, so "l05" gives "l05.-
		    * Indemnizaciones" with the caller's case kept in the prefix, and " L05" comes back
		    * unchanged.
		    */
		   public String rtd_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           if (v.equalsIgnoreCase("L05")) {
		             t = "Indemnizaciones";
		           }
		           else if (v.equalsIgnoreCase("L10")) {
		             t = "Becas";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Expects the two-character forms K1 and K2, whereas aa_clave matches the
		    * three-character K01 and K02; here "K01" matches nothing and comes back unchanged.
		    */
		   public String rtb_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           if (v.equalsIgnoreCase("K1")) {
		             t = "Premios";
		           }
		           else if (v.equalsIgnoreCase("K2")) {
		             t = "Aprovechamientos forestales";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Searches for each letter anywhere in the value, in the order G, H, I, J, and the
		    * first one found wins: "HG" gives "HG.- Activ. profesional" and "xJ" gives "xJ.-
		    * Derechos de imagen". The search is case-sensitive, so "g" comes back unchanged.
		    */
		   public String rtc_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           if (v.indexOf("G") != -1) {
		             t = "Activ. profesional";
		           }
		           else if (v.indexOf("H") != -1) {
		             t = "Act. agrícolas y empresariales";
		           }
		           else if (v.indexOf("I") != -1) {
		             t = "Act. económicas";
		           }
		           else if (v.indexOf("J") != -1) {
		             t = "Derechos de imagen";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Single-letter keys compared case-insensitively without trimming; letters not listed,
		    * such as B, D or I, come back unchanged. Example: "f" gives "f.- Trabajador por cuenta
		    * ajena".
		    */
		   public String pp_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           if (v.equalsIgnoreCase("A")) {
		             t = "Aportaciones personales";
		           }
		           else if (v.equalsIgnoreCase("C")) {
		             t = "Contrib. deduc. del promotor";
		           }
		           else if (v.equalsIgnoreCase("E")) {
		             t = "Profesionales o empresarios";
		           }
		           else if (v.equalsIgnoreCase("F")) {
		             t = "Trabajador por cuenta ajena";
		           }
		           else if (v.equalsIgnoreCase("G")) {
		             t = "Cobertura de contingencias";
		           }
		           else if (v.equalsIgnoreCase("H")) {
		             t = "Primas satisfechas a planes de prev. asegurados";
		           }
		           else if (v.equalsIgnoreCase("J")) {
		             t = "Primas a planes de previsión social empresarial";
		           }
		           else if (v.equalsIgnoreCase("K")) {
		             t = "Primas a seguros de dependencia";
		           }
		           else if (v.equalsIgnoreCase("L")) {
		             t = "Primas a seguros colectivos de dependencia";
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * v is the subkey and c selects which subkey table applies. c is dereferenced without a
		    * null check, so it must be non-null whenever v is non-blank. Example: ("08", "J")
		    * gives "08.- Aportaciones de los asegurados", while any key other than C or J returns
		    * the subkey unchanged, so ("08", "A") gives "08".
		    */
		   public String pp_subclave(String v,String c) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.trim().length() > 0) {
		           // A C key knows only subkey 01, and a J key only 08 and 09.
		           if (c.equalsIgnoreCase("C")) {
		             if (v.equalsIgnoreCase("01")) {
		               t = "Contribuciones de los promotores";
		             }
		           }
		           else if (c.equalsIgnoreCase("J")) {
		             if (v.equalsIgnoreCase("08")) {
		               t = "Aportaciones de los asegurados";
		             }
		             else if (v.equalsIgnoreCase("09")) {
		               t = "Aportaciones de los tomadores";
		             }
		           }
		           else {
		             return v;
		           }
		           t = v + ".- " + t;
		         }
		       }
		     }
		     return t;
		   }
		   /**
		    * Has no blank check, so a blank value such as " " is not treated as empty and comes
		    * back unchanged; only null or "" give "". Example: "d" gives "d.- Transm. 30D".
		    */
		   public String ri_origen(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.equalsIgnoreCase("A")) {
		           t = "Transmisión";
		         }
		         else if (v.equalsIgnoreCase("B")) {
		           t = "Amortización";
		         }
		         else if (v.equalsIgnoreCase("C")) {
		           t = "Canje";
		         }
		         else if (v.equalsIgnoreCase("D")) {
		           t = "Transm. 30D";
		         }
		         else if (v.equalsIgnoreCase("E")) {
		           t = "Cesión Temp.";
		         }
		         else {
		           return v;
		         }
		         t = v + ".- " + t;
		       }
		     }
		     return t;
		   }

		   /**
		    * Exact, case-insensitive matches on three-character codes. C06 and C08 share a label,
		    * and D01, D02 and D03 all give "Intereses", so "D02" becomes "D02.- Intereses". Codes
		    * not listed, such as C05 or C11, come back unchanged.
		    */
		   public String reg_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.equalsIgnoreCase("C01")) {
		           t = "Prop. Intel.";
		         }
		         else if (v.equalsIgnoreCase("C02")) {
		           t = "Prop. Indus.";
		         }
		         else if (v.equalsIgnoreCase("C03")) {
		           t = "Asistenc. T.";
		         }
		         else if (v.equalsIgnoreCase("C04")) {
		           t = "Arrend. M.";
		         }
		         else if (v.equalsIgnoreCase("C06")) {
		           t = "Rdto. Imag.";
		         }
		         else if (v.equalsIgnoreCase("C07")) {
		           t = "Arrend. Im.";
		         }
		         else if (v.equalsIgnoreCase("C08")) {
		           t = "Rdto. Imag.";
		         }
		         else if (v.equalsIgnoreCase("C09")) {
		           t = "Premios";
		         }
		         else if (v.equalsIgnoreCase("C10")) {
		           t = "Rdt. Carg.";
		         }
		         else if (v.equalsIgnoreCase("C12")) {
		           t = "Otro Rdt.";
		         }
		         else if (v.equalsIgnoreCase("D01") ||
		                  v.equalsIgnoreCase("D02") ||
		                  v.equalsIgnoreCase("D03")) {
		           t = "Intereses";
		         }
		         else if (v.equalsIgnoreCase("D04")) {
		           t = "I. Bonific.";
		         }
		         else if (v.equalsIgnoreCase("D05")) {
		           t = "I.Cesión C.";
		         }
		         else if (v.equalsIgnoreCase("D06")) {
		           t = "Otros";
		         }
		         else {
		           return v;
		         }
		         t = v + ".- " + t;
		       }
		     }
		     return t;
		   }
		   /**
		    * "1" gives "1.- Dineraria" and "2" gives "2.- En especie". Any other non-empty value
		    * comes back unchanged, and null or "" give "".
		    */
		   public String reg_tipo(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.equalsIgnoreCase("1")) {
		           t = "Dineraria";
		         }
		         else if (v.equalsIgnoreCase("2")) {
		           t = "En especie";
		         }
		         else {
		           return v;
		         }
		         t = v + ".- " + t;
		       }
		     }
		     return t;
		   }
		   /**
		    * Matches by substring, so the code can sit anywhere in a longer value, and the first
		    * test that hits decides. The order matters: "A05A02" hits the A02 test first and gives
		    * "A05A02.- Dividendo", and A07 is tested before A05. A value containing "GAS" gets
		    * "Gastos" only if none of the earlier codes appear in it.
		    */
		   public String rea_clave(String v) {
		     String t = "";
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.indexOf("A01") != -1) {
		           t = "Prima A. J.";
		         }
		         else if (v.indexOf("A02") != -1) {
		           t = "Dividendo";
		         }
		         else if (v.indexOf("A03") != -1) {
		           t = "Dividendo";
		         }
		         else if (v.indexOf("A04") != -1) {
		           t = "Dividendo";
		         }
		         else if (v.indexOf("A07") != -1) {
		           t = "Dividendo";
		         }
		         else if (v.indexOf("A05") != -1) {
		           t = "Otros";
		         }
		         else if (v.indexOf("A08") != -1) {
		           t = "Dividendo";
		         }
		         else if (v.indexOf("B06") != -1) {
		           t = "Otros";
		         }
		         else if (v.indexOf("B01") != -1 ||
		                  v.indexOf("B02") != -1 ||
		                  v.indexOf("B03") != -1) {
		           t = "Intereses";
		         }
		         else if (v.indexOf("B04") != -1) {
		           t = "I. Bonific.";
		         }
		         else if (v.indexOf("B05") != -1) {
		           t = "Cesión c.";
		         }
		         else if (v.indexOf("C05") != -1) {
		           t = "Rentas vit.";
		         }
		         else if (v.indexOf("GAS") != -1) {
		           t = "Gastos";
		         }
		         else {
		           return v;
		         }
		         t = v + ".- " + t;
		       }
		     }
		     return t;
		   }

		   /**
		    * Same mapping as reg_tipo but with no null or empty guard: v must be non-null because
		    * v.equalsIgnoreCase is called on it directly, and "" comes back as "" through the else
		    * branch.
		    */
		   public String rea_tipo(String v) {
		     String t = "";
		     if (v.equalsIgnoreCase("1")) {
		       t = "Dineraria";
		     }
		     else if (v.equalsIgnoreCase("2")) {
		       t = "En especie";
		     }
		     else {
		       return v;
		     }
		     t = v + ".- " + t;
		     return t;
		   }
		   /**
		    * Codes 1 to 4, so "4" gives "4.- Divorciado/Separado". There is no trim, so " 1" comes
		    * back unchanged.
		    */
		   public String dg_estadoCivil(String v) {
		       String t = "";
		       if (v != null) {
		         if (v.length() > 0){
		        	if (v.equalsIgnoreCase("1")) {
		        		t = "Soltero";
		        	}
		        	else if (v.equalsIgnoreCase("2")) {
		        		t = "Casado";
		        	}
		        	else if (v.equalsIgnoreCase("3")) {
		        		t = "Viudo";
		        	}
		        	else if (v.equalsIgnoreCase("4")) {
		        		t = "Divorciado/Separado";
		        	}
		        	else {
		        		return v;
		        	}
		        	t = v + ".- " + t;
		         }
		       }
		       return t;
		     }
		
		 /**
		  * Defaults to "No": null, "" and every value other than "x" or "X" give "No", and only
		  * those two give "Sí", with no code prefix.
		  */
		 public String dg_conyugeNoResidente(String v) {
		       String t = "No";
		       if (v != null) {
		         if (v.equalsIgnoreCase("x")){
	        		t = "Sí";		
		         }
		       }
		       return t;
		 	}

		 /**
		  * Same shape as dg_conyugeNoResidente, but the flag letter is "S" in either case.
		  */
		 public String dg_hijosEnEjercicio(String v) {
		       String t = "No";
		       if (v != null) {
		         if (v.equalsIgnoreCase("S")){
	        		t = "Sí";		
		         }
		       }
		       return t;
		 	}

		 /**
		  * The early t = v is overwritten on a match and skipped by the return when nothing
		  * matches. The result is therefore "code.- label" for T01, T02 or C01, the value itself
		  * for any other non-empty input, or "" for null or empty input.
		  */
		 public String ti_tipoPersona(String v) {
		       String t = "";
		       if (v != null) {
		         if (v.length() > 0){
		        	t=v;
			        if (v.equalsIgnoreCase("T01")) {
		        		t = "Titular 1";
		        	}
		        	else if (v.equalsIgnoreCase("T02")) {
		        		t = "Cónyuge en declaración conjunta";
		        	}
		        	else if (v.equalsIgnoreCase("C01")) {
		        		t = "Cónyuge en declaración individual";
		        	}
		        	else {
		        		return v;
		        	}
		        	t = v + ".- " + t;
		         }
		       }
		       return t;
		     }
		 /**
		  * The "0" test runs first on the whole string, so any value containing a zero gives a
		  * plain "No" with no prefix, even "10". Blank or empty values also give "No", and null
		  * gives "". Otherwise the first of the digits 1, 2, 3 found decides, so "32" gives "32.-
		  * Entre 33 y 65% con 3ª pers.".
		  */
		 public String ti_minusvalia(String v){
			    String t = "";
			    if (v != null) {
			      t=v;
			      if (v.indexOf("0")!=-1 || v.trim().length()<1) {
			    	  t = "No";
			    	  return t;
			      }else{
			    	  if(v.indexOf("1")!=-1){
			    		  t="Entre 33% y 65%";
			    	  }else if(v.indexOf("2")!=-1){
			    		  t="Entre 33 y 65% con 3ª pers.";
			    	  }else if(v.indexOf("3")!=-1){
			    		  t="Mayor del 65%";		    		  
			    	  }
			    	  t = v + ".- " + t;			    	 
			      }
			    }
			    return t;
			  }
		 /**
		  * "1" and "2" are matched exactly, ignoring case. Null or "" give "", and any other value
		  * comes back unchanged.
		  */
		 public String ti_sexo(String v){
			    String t = "";
			    if (v != null) {
			      if (v.length() > 0){
			    	t=v;
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Hombre";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Mujer";
			        }
			        else {
			        	return v;
			        }
			        t = v + ".- " + t;
			      }
			    }
			    return t;
		}
		 
		 /**
		  * Only "S" or "s" give "Sí", and only the empty string gives "No". Null, blank and any
		  * other value give "", so unknown values are not echoed back as most other methods do.
		  */
		 public String ti_deduccionVivienda(String v){
			    String t = "";
			    if (v != null) {
			      if (v.equalsIgnoreCase("S")) {
			    	t="Sí";
			      }else if("".equals(v)){
			    	t="No";  
			      }
			    }
			    return t;
		}
		 /**
		  * Null gives "". Any non-null value other than "X" or "x", including "", gives "No".
		  */
		 public String ti_OpSinNif(String v){
		    String t = "";
		    if (v != null) {
		      if ("X".equalsIgnoreCase(v)) {
		    	  t="Sí";
		      }else{
		    	  t="No";
		      }
		    }
		    return t;
		  }
		 
		 /**
		  * Returns a bare letter with no code prefix: "1" gives "B" and "2" gives "C". Other
		  * non-empty values come back unchanged, and null or "" give "".
		  */
		 public String as_letraVinculacion(String v){
			 String t="";
			    if (v != null) {
			      if (v.length() > 0){
			    	  t = "";
				      if (v.equalsIgnoreCase("1")) {
				    	  t = "B";
				      }
				      else if (v.equalsIgnoreCase("2")) {
				      	t = "C";
				      }
				      else {
				    	  return v;
				      }
			      }
			    }
			    return t;
		 }
		 /**
		  * Treats "" and "0" alike as "A.- A ambos", so an empty value is a real answer here; null
		  * still gives "". Codes 1 to 4 are shown with the letters B to E instead of the digit,
		  * "5" keeps its digit, and any other value comes back unchanged. Comparisons are exact
		  * and case-sensitive.
		  */
		 public String de_vinculacion(String v){
			    String t = "";
			    if (v != null) {
			    	t = v;
			    if(!("".equals(v)) && !("0".equals(v))){
			      if ("1".equals(v)) {
			    	  t="B.- Sólo al contribuyente 1";
			      }else if ("2".equals(v)) {
				      t="C.- Sólo al contribuyente 2";
				  }else if ("3".equals(v)) {
				      t="D.- Sólo al contribuyente 1 y convive con ambos";
				  }else if ("4".equals(v)) {
				      t="E.- Sólo al contribuyente 2 y convive con ambos";
				   }else if ("5".equals(v)) {
					      t="5.- Discrepancia";
				   }else{
			    	  	return v;
			      }
			    }else{
			    	 t="A.- A ambos";
			    }
			    }
			    return t;
		 }
		 /**
		  * Null and "" give "". Any other value starts as itself, so only "1" and "2" are replaced
		  * and everything else, blank values included, comes back unchanged.
		  */
		 public String as_vinculacion(String v){
			 String t="";
			    if (null != v && !"".equals(v)) {
			    	t = v;
			      if (v.length() > 0){
				      if (v.equals("1")) {
				    	  t = "1.- Primer declarante";
				      }
				      else if (v.equals("2")) {
					      t = "2.- Cónyuge";
					  }
			      }
			    }
			    return t;
		 }

		 /**
		  * Looks for single characters rather than whole codes: a value containing an upper-case
		  * "S" gives "Sí", otherwise one containing a space gives "No", otherwise the value comes
		  * back unchanged, so "" is returned as "". v must be non-null because indexOf is called
		  * on it directly.
		  */
		 public String de_unidadFamiliar(String v){
			 String t="";
			    if (v.indexOf('S') != -1 ) {
			    	t = "Sí";
			      } else if (v.indexOf(' ') != -1) {
			    	  t = "No";
			      } else {
			    	  return v;
			      }

			    return t;
		 }
		 /**
		  * Matches exact four-digit codes including the leading zero, so "138" does not match
		  * "0138" and comes back unchanged. Example: "0611" gives "0611.- Reg. Esp. Agrario(Cuenta
		  * Ajena)".
		  */
		 public String ct_regimen(String v){
		       String t = "";
			    if (v != null) {
			      if (v.length() > 0){
			    	t=v;
			        if (v.equalsIgnoreCase("0138")) {
			        	t = "Régimen General Empleados Hogar";
			        }
			        else if (v.equalsIgnoreCase("0140")) {
			        	t = "Régimen general (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("0161")) {
			        	t = "Régimen General Agrario";
			        }
			        else if (v.equalsIgnoreCase("0521")) {
			        	t = "Reg. Esp.  Trabajadores autónomos";
			        }
			        else if (v.equalsIgnoreCase("0540")) {
			        	t = "Reg. Esp. Autónomos (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("0611")) {
			        	t = "Reg. Esp. Agrario(Cuenta Ajena)";
			        }
			        else if (v.equalsIgnoreCase("0640")) {
			        	t = "Reg. Esp. Agrario  Cuenta Ajena (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("0721")) {
			        	t = "Reg. Esp. Agrario (Cuenta Propia)";
			        }
			        else if (v.equalsIgnoreCase("0740")) {
			        	t = "Reg. Esp. Agrario Cuenta Propia (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("0825")) {
			        	t = "Reg. Esp. Del Mar (Autónomos)";
			        }
			        else if (v.equalsIgnoreCase("0840")) {
			        	t = "Reg. Esp. Del Mar (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("0940")) {
			        	t = "Reg. Esp. Minería del Carbón (Conv. Esp)";
			        }
			        else if (v.equalsIgnoreCase("1211")) {
			        	t = "Reg. Esp. Empleados Hogar (Fijos)";
			        }
			        else if (v.equalsIgnoreCase("1221")) {
			        	t = "Reg. Esp. Empleados Hogar (Discontinuos)";
			        }
			        else if (v.equalsIgnoreCase("1240")) {
			        	t = "Reg. Esp. Empleados Hogar (Conv. Esp.)";
			        }
			        else if (v.equalsIgnoreCase("3040")) {
			        	t = "Asistencia Sanitaria (Conv. Esp.)";
			        }
			        else {
			        	return v;
			        }
			        t = v + ".- " + t;
			      }
			    }
			    
			    return t;
			  }
		 
		 /**
		  * An empty string gives "Dineraria" and "X" gives "En especie", with no code prefix. v
		  * must be non-null: "".equalsIgnoreCase(null) is false, so the second test would then
		  * call a method on null.
		  */
		 public String dn_tipo(String v){
			 String t="";
			    if ("".equalsIgnoreCase(v)) {
				    	  t="Dineraria";
				      }else if(v.equalsIgnoreCase("X")){
				    	  t="En especie";
				      }else{
				    	  return v;
				      }
			    return t;
		 }
		 
		 /**
		  * Each label already holds its letter as "A.-" without the space the other methods add,
		  * and "" gives a plain "Donativo". As in dn_tipo, v must be non-null, and D or any other
		  * unlisted letter comes back unchanged.
		  */
		 public String dn_clave(String v){
			 String t="";
			    if ("".equalsIgnoreCase(v)) {
				    	  t="Donativo";
				      }else if(v.equalsIgnoreCase("A")){
				    	  t="A.-Donativo";
				      }else if(v.equalsIgnoreCase("B")){
				    	  t="B.-Donativo";				    
				      }else if(v.equalsIgnoreCase("C")){
				    	  t="C.-Aport. patr. discapacitados";
				      }else if(v.equalsIgnoreCase("E")){
				    	  t="E.-Disp. efectivo patr. prot.";
				      }else{
				    	  return v;
				      }
			    return t;
		 }

		 /**
		  * Only the exact empty string returns "No evaluado", with no prefix; a blank value such
		  * as " " matches nothing and comes back unchanged. Codes 0 to 3 give "code.- label", so
		  * "2" gives "2.- Menor del 65% con ayuda 3ª per.", and null gives "".
		  */
		 public String ti_trabajadorActivoDiscapacitado(String v){
		       String t = "";
			    if (v != null) {
			      if (v.equalsIgnoreCase("")) {
			        return "No evaluado";
			      }
			      else if (v.equalsIgnoreCase("0")) {
			    	  t = "No";
			      }
			      else if (v.equalsIgnoreCase("1")) {
					  t = "Menor del 65%";
					}else if(v.equalsIgnoreCase("2")){
						t="Menor del 65% con ayuda 3ª per.";
					}else if(v.equalsIgnoreCase("3")){
						t="Mayor del 65%";
					}
			      else {
			        return v;
			      }
			      t = v + ".- " + t;
			    }
			    return t;
		 }
		 
		 /**
		  * Codes 0 to 4. Here "0" is a real answer and gives "0.- No hay otras situaciones", while
		  * null or "" give "". Other values come back unchanged.
		  */
		 public String de_otrasSituaciones(String v){
			 String t="";
			    if (v != null) {
			      if (v.length() > 0){
			    	t=v;
			        if (v.equalsIgnoreCase("0")) {
			        	t = "No hay otras situaciones"; 
			        }
			        else if (v.equalsIgnoreCase("1")) {
			        	t = "Distinto de hijo";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Mayor de edad incapacitado";
			        }
			        else if (v.equalsIgnoreCase("3")) {
			        	t = "Padres no casados"; 
			        }
			        else if (v.equalsIgnoreCase("4")) {
			        	t = "Mayor de edad incapacitado y padres no casados"; 
			        }
			        else {
			        	return v;
			        }
			        t = v + ".- " + t;
			      }
			    }
			    return t;
		 }
	
		 
		 
		 
		 
		 
		 

		   /**
		    * cb is checked first and wins over v: a class of "RU", in either case, returns
		    * "Residencial" whatever v holds. cb must be non-null, and so must v unless cb is "RU",
		    * since both are dereferenced before the null test. A single space gives "", "" also
		    * gives "", and other blank values match nothing and come back unchanged.
		    */
		   public String ur_clave(String v, String cb) {
		     String t = "";
		     if (cb.equalsIgnoreCase("RU")) {
		       return "Residencial";
		     }
		     if (v.equalsIgnoreCase(" ")) {
		       return "";
		     }
		     if (v != null) {
		       if (v.length() > 0) {
		         if (v.equalsIgnoreCase("A")) {
		           t = "Almacén";
		         }
		         else if (v.equalsIgnoreCase("V")) {
		           t = "Residencial";
		         }
		         else if (v.equalsIgnoreCase("I")) {
		           t = "Industrial";
		         }
		         else if (v.equalsIgnoreCase("O")) {
		           t = "Oficinas";
		         }
		         else if (v.equalsIgnoreCase("C")) {
		           t = "Comercial";
		         }
		         else if (v.equalsIgnoreCase("K")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("T")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("G")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("Y")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("E")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("R")) {
		           t = "Otros";
		         }
		         else if (v.equalsIgnoreCase("M")) {
		           t = "Solar";
		         }
		         else if (v.equalsIgnoreCase("P")) {
		           t = "Edificio singular";
		         }
		         else if (v.equalsIgnoreCase("B")) {
		           t = "Almacén agrario";
		         }
		         else if (v.equalsIgnoreCase("J")) {
		           t = "Industrial agrario";
		         }
		         else if (v.equalsIgnoreCase("Z")) {
		           t = "Agrario";
		         }
		         else {
		           return v;
		         }
		         t = v + ".- " + t;
		       }
		     }
		     return t;
		   }
		 /**
		  * Codes 1 to 6, so "5" gives "5.- Cese activ.". Blank values are not filtered and come
		  * back unchanged.
		  */
		 public String ag_tipo(String v){
			String t="";
			if (v != null) {
		      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Corrientes";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "De capital";
			        }
			        else if (v.equalsIgnoreCase("3")) {
			        	t = "Indem. circ.";
			        }
			        else if (v.equalsIgnoreCase("4")) {
			        	t = "Indem. Inm";
			        }
			        else if (v.equalsIgnoreCase("5")) {
			        	t = "Cese activ.";
			        }
			        else if (v.equalsIgnoreCase("6")) {
			        	t = "Otras";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 
		 /**
		  * Two groups of codes, A01 to A05 and B01 to B05, each matched exactly and ignoring case,
		  * so "a03" gives "a03.- Empresarial". Codes outside these groups come back unchanged.
		  */
		 public String ae_codigo(String v){
			 String t="";
				if (v != null) {
			      if (v.length() > 0) {
				        if (v.equalsIgnoreCase("A01")) {
				        	t = "Alquiler de locales";
				        }
				        else if (v.equalsIgnoreCase("A02")) {
				        	t = "Ganadería independientel";
				        }
				        else if (v.equalsIgnoreCase("A03")) {
				        	t = "Empresarial";
				        }
				        else if (v.equalsIgnoreCase("A04")) {
				        	t = "Artística o deportiva";
				        }
				        else if (v.equalsIgnoreCase("A05")) {
				        	t = "Profesional";
				        }
				        else if (v.equalsIgnoreCase("B01")) {
				        	t = "Agrícola";
				        }
				        else if (v.equalsIgnoreCase("B02")) {
				        	t = "Ganadera";
				        }
				        else if (v.equalsIgnoreCase("B03")) {
				        	t = "Forestal";
				        }
				        else if (v.equalsIgnoreCase("B04")) {
				        	t = "Producción mejillón";
				        }
				        else if (v.equalsIgnoreCase("B05")) {
				        	t = "Pesquera";
				        }
				        else {
				          return v;
				        }
				        t = v + ".- " + t;			    	
				    }
				  }
				  return t;
			 }
	
		 
		 /**
		  * Labels O and R in either case; for example "R" gives "R.- No concurren circunst. ant.".
		  * Null or "" give "".
		  */
		 public String fie_tipo(String v){
				String t="";
			    if (v != null) {
			      if (v.length() > 0) {
				        if (v.equalsIgnoreCase("O")) {
				        	t = "Hay comunicación a la entidad";
				        }
				        else if (v.equalsIgnoreCase("R")) {
				        	t = "No concurren circunst. ant.";
				        }
				        t = v + ".- " + t;			    	
				    }
				  }
				  return t;
			    }
		 /**
		  * Only "C" or "c" is translated, giving for example "C.- Fondos cotizados". The prefix is
		  * built inside that branch, so other non-empty values come back unchanged, and null or ""
		  * give "".
		  */
		 public String fic_tipo(String v){
				String t="";
			    if (v != null) {
			      if (v.length() > 0) {
				        if (v.equalsIgnoreCase("C")) {
				        	t = v + ".- " + "Fondos cotizados";
				        }else{
				        	return v;
				        }			    	
				    }
				  }
				  return t;
		}
		 /**
		  * Letters A to K and M are labelled. L and any other value come back unchanged. Example:
		  * "d" gives "d.- Ppal. Segreg.".
		  */
		 public String tv_valor(String v) {
			 String t = "";
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("A")) {
			        	t = "Acciones";
			        }
			        else if (v.equalsIgnoreCase("B")) {
			        	t = "Rdtos. Explic.";
			        }
			        else if (v.equalsIgnoreCase("C")) {
			        	t = "Rdtos. Implic.";
			        }
			        else if (v.equalsIgnoreCase("D")) {
			        	t = "Ppal. Segreg.";
			        }
			        else if (v.equalsIgnoreCase("E")) {
			        	t = "Cupones";
			        }
			        else if (v.equalsIgnoreCase("F")) {
			        	t = "Der. Garantía";
			        }
			        else if (v.equalsIgnoreCase("G")) {
			        	t = "Der.disfrute";
			        }
			        else if (v.equalsIgnoreCase("H")) {
			        	t = "Der. Suscrip.";
			        }
			        else if (v.equalsIgnoreCase("I")) {
			        	t = "Otros";
			        }
			        else if (v.equalsIgnoreCase("J")) {
			        	t = "Rdtos. E. Terr.";
			        }
			        else if (v.equalsIgnoreCase("K")) {
			        	t = "Part. Prefer.";
			        }
			        else if (v.equalsIgnoreCase("M")) {
			        	t = "Part. I.I.C.";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Letters B, C, N, P, Q, T and U are matched exactly, ignoring case; for example "U"
		  * gives "U.- Usufructuario". Other letters, such as A, come back unchanged.
		  */
		 public String tv_declarado(String v) {
			 String t = "";
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("B")) {
			        	t = "Perceptor part. prefe.";
			        }
			        else if (v.equalsIgnoreCase("C")) {
			        	t = "Tercero";
			        }
			        else if (v.equalsIgnoreCase("N")) {
			        	t = "Nudo propietario";
			        }
			        else if (v.equalsIgnoreCase("P")) {
			        	t = "Prestamista";
			        }
			        else if (v.equalsIgnoreCase("Q")) {
			        	t = "Prestatario";
			        }
			        else if (v.equalsIgnoreCase("T")) {
			        	t = "Titular";
			        }
			        else if (v.equalsIgnoreCase("U")) {
			        	t = "Usufructuario";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
			}
		 
		 /**
		  * Gives the same result as fic_tipo for every input.
		  */
		 public String fic_valor(String v){
				String t="";
			    if (v != null) {
			      if (v.length() > 0) {
				        if (v.equalsIgnoreCase("C")) {
				        	t = v + ".- " + "Fondos cotizados";
				        }else{
				        	return v;
				        }			    	
				    }
				  }
				  return t;
		}
		 
		 /**
		  * Same mapping as reg_tipo, except that code 2 reads "Especie" instead of "En especie".
		  */
		 public String sg_modalidad(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Dineraria";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Especie";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Gives the same result as sg_modalidad for every input.
		  */
		 public String ar_clave(String v){
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Dineraria";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Especie";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Recognises only two codes, 130 and 131, matched exactly, so "131" gives "131.- IRPF
		  * pagos fraccionados módulos". Any other value, such as "0130", comes back unchanged.
		  */
		 public String pf_modelo(String v){
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("130")) {
			        	t = "IRPF pagos fraccionados";
			        }
			        else if (v.equalsIgnoreCase("131")) {
			        	t = "IRPF pagos fraccionados módulos";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;		
		 }
		 
		 /**
		  * Single-letter codes compared ignoring case. Unlisted letters such as B, H or J come
		  * back unchanged. Example: "g" gives "g.- Ingreso CCT".
		  */
		 public String pf_tipo(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("I")) {
			        	t = "Ingreso";
			        }
			        else if (v.equalsIgnoreCase("N")) {
			        	t = "Negativa";
			        }
			        else if (v.equalsIgnoreCase("C")) {
			        	t = "Compensación";
			        }
			        else if (v.equalsIgnoreCase("D")) {
			        	t = "Solic. devolución";
			        }
			        else if (v.equalsIgnoreCase("F")) {
			        	t = "Formalización";
			        }
			        else if (v.equalsIgnoreCase("A")) {
			        	t = "Aplazamiento";
			        }
			        else if (v.equalsIgnoreCase("M")) {
			        	t = "Impos. pago";
			        }
			        else if (v.equalsIgnoreCase("S")) {
			        	t = "Solic. Compens.";
			        }
			        else if (v.equalsIgnoreCase("E")) {
			        	t = "Prop. D. I. Ex";
			        }
			        else if (v.equalsIgnoreCase("G")) {
			        	t = "Ingreso CCT";
			        }
			        else if (v.equalsIgnoreCase("V")) {
			        	t = "Devoluc. CCT";
			        }else{
				    	  return v;			    	  
			    	  }
				        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
			}
		 
		 /**
		  * Two-letter codes UR and RU in either case, so "ru" gives "ru.- Rústica". A "RU" value
		  * is also the class that makes ur_clave return "Residencial".
		  */
		 public String ur_claseBien(String v){
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("UR")) {
			        	t = "Urbana";
			        }
			        else if (v.equalsIgnoreCase("RU")) {
			        	t = "Rústica";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Codes 1 to 3 get the usual prefix. Other non-empty values come back unchanged, and null
		  * or "" give "".
		  */
		 public String ur_clasificacionAlmacen(String v){
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Residencial garaje";
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Industrial";
			        }
			        else if (v.equalsIgnoreCase("3")) {
			        	t = " Residencial trastero";
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Returns a bare "Sí" or "No" for S or N in either case, without a code prefix. Other
		  * non-empty values come back unchanged, and null or "" give "".
		  */
		 public String ur_revisado(String v){
		       String t = "";
			    if (v != null) {
			      if (v.length() > 0) {
				        if (v.equalsIgnoreCase("S")) {
				        	t = "Sí";
				        }
				        else if (v.equalsIgnoreCase("N")) {
				        	t = "No";
				        }
				        else {
				        	return v;
				        }

				        }
				    }
			    return t;
		 }
		 
		 /**
		  * Codes H, A, C and D give "code.- label". "O" or "o" returns the literal "O" before the
		  * prefix step, so lower-case input comes back upper-case. Other values come back
		  * unchanged.
		  */
		 public String ur_marcaUso(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("H")) {
			        	t = "Vivienda habitual";
			        }
			        else if (v.equalsIgnoreCase("A")) {
			        	t = "Arrendada";
			        }
			        else if (v.equalsIgnoreCase("C")) {
			        	t = "Habitual y arrendada";
			        }
			        else if (v.equalsIgnoreCase("D")) {
			        	t = "VH a disposición del anterior cónyuge";
			        }
			        else if (v.equalsIgnoreCase("O")) {
						  return "O";
					}
			        else {
			        	return v;
			        }			        
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Two-letter right codes, matched exactly and ignoring case; for example "np" gives "np.-
		  * Nuda propiedad". A blank value is not treated as empty and comes back unchanged.
		  */
		 public String ur_codigoDerecho(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("PR")) {
			        	t = "Propietario";
			        }
			        else if (v.equalsIgnoreCase("US")) {
			        	t = "Usufructuario";
			        }
			        else if (v.equalsIgnoreCase("CA")) {
			        	t = " Concesión administrativa";
			        }
			        else if (v.equalsIgnoreCase("DS")) {
			        	t = "Derecho de superficie";
			        }
			        else if (v.equalsIgnoreCase("NP")) {
			        	t = "Nuda propiedad";
			        }
			        else if (v.equalsIgnoreCase("DF")) {
			        	t = "Disfrutador";
			        }
			        else {
			        	return v;
			        }			        
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Only "1" and "2" are labelled; for example "2" gives "2.- Territorio foral". Other
		  * non-empty values come back unchanged.
		  */
		 public String ur_situacion(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			        if (v.equalsIgnoreCase("1")) {
			        	t = "Territorio común"; 
			        }
			        else if (v.equalsIgnoreCase("2")) {
			        	t = "Territorio foral"; 
			        }
			        else {
			          return v;
			        }
			        t = v + ".- " + t;			    	
			    }
			  }
			  return t;
		 }
		 
		 /**
		  * Needs no null guard: "01".equalsIgnoreCase(null) is false, so null falls through and is
		  * returned as null. The labels carry no code prefix, and values other than 01 and 02, ""
		  * included, come back unchanged.
		  */
		 public String eaa_subclave(String v){
				String t="";
			    if ("01".equalsIgnoreCase(v)) {
				    	  t="Lay IRPF art. 25 ap. 1, 2, 3";
				      }else if("02".equalsIgnoreCase(v)){
				    	  t="Lay IRPF art. 25 ap. 4";
				      }else{
				    	  return v;
				      }
			    return t;
		 }
		 
		 /**
		  * F, G and H in either case. Null, empty or blank input gives "", and any other non-blank
		  * value comes back unchanged. Example: "h" gives "h.- " followed by the label for a
		  * generation period of one year or less.
		  */
		 public String ead_clave(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			    	  if(v.trim().length() > 0) {
				        if (v.equalsIgnoreCase("F")) {
				        	t = "Ganancias y pérdidas patrimoniales no derivadas de transmisiones de elementos patrimoniales";
				        }
				        else if (v.equalsIgnoreCase("G")) {
				        	t = "Ganancias y pérdidas patrimoniales derivadas de transmisiones de elementos patrimoniales con periodo de generación > 1 año";
				        }
				        else if (v.equalsIgnoreCase("H")) {
				        	t = "Ganancias y pérdidas patrimoniales derivadas de transmisiones de elementos patrimoniales con periodo de generación <= 1 año";
				        }
				        else {
				        	return v;
				        }			        
				        t = v + ".- " + t;		
			    	  }
			    }
			  }
			  return t;
		 }

		 /**
		  * "01" gives "01.- Ganancias" and "02" gives "02.- Pérdidas". Null, empty or blank input
		  * gives "", and other values come back unchanged.
		  */
		 public String ead_subClave(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			    	 if(v.trim().length() > 0) {
				        if (v.equalsIgnoreCase("01")) {
				        	t = "Ganancias";
				        }
				        else if (v.equalsIgnoreCase("02")) {
				        	t = "Pérdidas";
				        }
				        else {
				        	return v;
				        }			        
				        t = v + ".- " + t;			    	
			    	 }
			      }
			  }
			  return t;
			}
		 
		 /**
		  * Five two-digit subkeys, 01 to 05, with null, empty and blank input giving "". A value
		  * without the leading zero, such as "1", matches nothing and comes back unchanged.
		  */
		 public String eae_subClave(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			    	 if(v.trim().length() > 0) {
				        if (v.equalsIgnoreCase("01")) {
				        	t = "Por rendimientos del capital mobiliario";
				        }
				        else if (v.equalsIgnoreCase("02")) {
				        	t = "Por arrendamiento de inmuebles urbanos";
				        }
				        else if (v.equalsIgnoreCase("03")) {
				        	t = "Por rendimientos de actividades económicas";
				        }
				        else if (v.equalsIgnoreCase("04")) {
				        	t = "Por ganancias patrimoniales";
				        }
				        else if (v.equalsIgnoreCase("05")) {
				        	t = "Por otros conceptos";
				        }
				        else {
				        	return v;
				        }			        
				        t = v + ".- " + t;		
			    	 }
			      }
			  }
			  return t;		
		 }
		 
		 /**
		  * Same structure as eae_subClave with its own five labels; for example "03" gives "03.-
		  * Por rentas obtenidas en Ceuta y Melilla".
		  */
		 public String eaf_subClave(String v) {
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			    	 if(v.trim().length() > 0) {
				        if (v.equalsIgnoreCase("01")) {
				        	t = "Por protección Patrimonio Español y Mundial";
				        }
				        else if (v.equalsIgnoreCase("02")) {
				        	t = "Por donativos, donaciones y aportaciones";
				        }
				        else if (v.equalsIgnoreCase("03")) {
				        	t = "Por rentas obtenidas en Ceuta y Melilla";
				        }
				        else if (v.equalsIgnoreCase("04")) {
				        	t = "Deducciones en actividades económicas";
				        }
				        else if (v.equalsIgnoreCase("05")) {
				        	t = "Deducción por doble imposición internacional";
				        }
				        else {
				        	return v;
				        }			        
				        t = v + ".- " + t;		
			    	 }
			      }
			  }
			  return t;		
		 }
		 
		/**
		 * Maps the same codes as ur_codigoDerecho. The extra trim check means a blank value gives
		 * "" here, while ur_codigoDerecho returns it unchanged.
		 */
		public String no_codDer(String v){
			 String t = "";			 
			  if (v != null) {
			      if (v.length() > 0) {
			    	 if(v.trim().length() > 0) {
				        if (v.equalsIgnoreCase("PR")) {
				        	t = "Propietario";
				        }
				        else if (v.equalsIgnoreCase("US")) {
				        	t = "Usufructuario";
				        }
				        else if (v.equalsIgnoreCase("CA")) {
				        	t = "Concesión administrativa";
				        }
				        else if (v.equalsIgnoreCase("DS")) {
				        	t = "Derecho de superficie";
				        }
				        else if (v.equalsIgnoreCase("NP")) {
				        	t = "Nuda propiedad";
				        }
				        else if (v.equalsIgnoreCase("DF")) {
				        	t = "Disfrutador";
				        }
				        else {
				        	return v;
				        }			        
				        t = v + ".- " + t;		
			    	 }
			      }
			  }
			  return t;
			}	 
		 }
