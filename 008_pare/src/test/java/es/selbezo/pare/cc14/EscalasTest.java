package es.selbezo.pare.cc14;

import static es.selbezo.pare.cc14.CalculosN.AHORRO_COMPLEMENTARIA;
import static es.selbezo.pare.cc14.CalculosN.AHORRO_ESTATAL;
import static es.selbezo.pare.cc14.CalculosN.GENERAL_AUTONOMICA;
import static es.selbezo.pare.cc14.CalculosN.GENERAL_COMPLEMENTARIA;
import static es.selbezo.pare.cc14.CalculosN.GENERAL_ESTATAL;
import static es.selbezo.pare.cc14.CalculosN.cuotaEscala;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Las escalas de gravamen de cc14.CalculosN por ejercicio y comunidad autónoma.
 */
public class EscalasTest {

	/** Tramos: la cuota de cada tramo completo redondeada a céntimos y el resto al tipo de su tramo. */
	@Test
	public void tramos() {
		// The 2014 state general scale: a base of 25448.00 gives 3208.57, the figure
		// ReglasMotorTest expects for [524] on that same base.
		assertEquals(2124.86, cuotaEscala(2014, GENERAL_ESTATAL, "", 17707.20), 0);
		assertEquals(3208.57, cuotaEscala(2014, GENERAL_ESTATAL, "", 25448.00), 0);
		assertEquals(4266.86, cuotaEscala(2014, GENERAL_ESTATAL, "", 33007.20), 0);
		assertEquals(287.62, cuotaEscala(2014, GENERAL_COMPLEMENTARIA, "", 25448.00), 0);
		assertEquals(3090.00, cuotaEscala(2014, AHORRO_ESTATAL, "", 30000), 0);
		assertEquals(1200.00, cuotaEscala(2014, AHORRO_COMPLEMENTARIA, "", 30000), 0);
		// In 2011 the complementary scale gives 0 on any base.
		assertEquals(0, cuotaEscala(2011, GENERAL_COMPLEMENTARIA, "", 25448.00), 0);
	}

	/** La escala autonómica de la comunidad en su ejercicio; sin escala propia, la supletoria. */
	@Test
	public void comunidades() {
		assertEquals(3012.74, cuotaEscala(2014, GENERAL_AUTONOMICA, "12", 25448.00), 0);
		// Same region and base as the line above but another year, so the result differs: the
		// scale is chosen by ejercicio.
		assertEquals(3114.53, cuotaEscala(2013, GENERAL_AUTONOMICA, "12", 25448.00), 0);
		assertEquals(29408.31, cuotaEscala(2014, GENERAL_AUTONOMICA, "09", 150000), 0);
		// Code "18" has no scale of its own, so the supplementary one applies; it gives 3208.57,
		// the state general figure on 25448.00.
		assertEquals(3208.57, cuotaEscala(2014, GENERAL_AUTONOMICA, "18", 25448.00), 0);
		assertEquals(20208.31, cuotaEscala(2014, GENERAL_AUTONOMICA, "2", 110000), 0);
		assertEquals(20608.31, cuotaEscala(2011, GENERAL_AUTONOMICA, "01", 110000), 0);
		assertEquals(21208.31, cuotaEscala(2014, GENERAL_AUTONOMICA, "01", 110000), 0);
	}
}
