// Stand-in for the network client library's exception of this name, written from its callers.
package br.ufsc.inf.leobr.cliente.exception;

public class NaoConectadoException extends Exception {

	public NaoConectadoException(String mensagem) {
		super(mensagem);
	}
}
