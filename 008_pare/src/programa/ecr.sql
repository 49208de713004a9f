-- Base de declaraciones de la entidad colaboradora (modo -Drun.mode=ECR): el programa no crea sus tablas.
-- Con el servidor de red de Derby en marcha (ecr.cfg: Puesto=Multipuesto, IP, Puerto), desde el directorio base:
--   java -cp "lib/*" org.apache.derby.tools.ij ecr.sql
connect 'jdbc:derby://localhost:1527/CloudScape/Red;create=true;user=APP;password=APP';
CREATE TABLE DECLARACIONES (TIPODEC INTEGER, CLAVE VARCHAR(50) NOT NULL, SUJETO INTEGER, DATOS CLOB(4194304), DESCRIPCION VARCHAR(512),
  NIF VARCHAR(9), FECHA_ECR VARCHAR(10), DIA_ECR INTEGER, DECLARACION_ECR INTEGER, TIPO_ECR VARCHAR(20),
  DECL_ECR VARCHAR(1), CONY_ECR VARCHAR(1), CONJ_ECR VARCHAR(1), HIJO1_ECR VARCHAR(1), HIJO2_ECR VARCHAR(1), HIJO3_ECR VARCHAR(1), HIJO4_ECR VARCHAR(1));
CREATE TABLE DATOSFISC (CLAVE VARCHAR(50) NOT NULL, SUJETO INTEGER, DATOS_SI CLOB(1048576), DATOS_NO CLOB(1048576), AVISOS_N VARCHAR(1024), AVISOS_R VARCHAR(1024));
-- Contador de declaraciones de la entidad: dia de campana y numero de la ultima declaracion dada de alta.
CREATE TABLE ECR (DIA_ECR_ECR INTEGER, DECLARACION_ECR_ECR INTEGER);
INSERT INTO ECR VALUES (0, 0);
disconnect;
exit;
