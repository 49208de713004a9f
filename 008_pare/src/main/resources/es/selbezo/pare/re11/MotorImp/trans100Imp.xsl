<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Datos de impresion del modelo 100: copia de los datos del motor en una sola linea. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="ISO-8859-1" indent="no"/>
  <xsl:strip-space elements="*"/>
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <xsl:template match="text()" priority="1">
    <xsl:value-of select="translate(., '&#10;&#13;', '  ')"/>
  </xsl:template>
</xsl:stylesheet>
